/*
 * Holds twelve ChartNumber slots, one per SIZE_TYPE constant 0 to 11, pre-filled with untagged
 * empty numbers that read as 0.0 until setValue replaces them.
 */
package pipe.allinone.com.socket.legacy.utils;

import java.util.ArrayList;

public class ChartSizeList
{
	static public final int SIZE_TYPE_0_1_8	= 0;
	static public final int SIZE_TYPE_0_1_4	= 1;
	static public final int SIZE_TYPE_0_3_8	= 2;
	static public final int SIZE_TYPE_0_1_2	= 3;
	static public final int SIZE_TYPE_0_3_4	= 4;
	static public final int SIZE_TYPE_1_0_0	= 5;
	static public final int SIZE_TYPE_1_1_4	= 6;
	static public final int SIZE_TYPE_1_1_2	= 7;
	static public final int SIZE_TYPE_2_0_0	= 8;
	static public final int SIZE_TYPE_2_1_2	= 9;
	static public final int SIZE_TYPE_3_0_0	= 10;
	static public final int SIZE_TYPE_4_0_0	= 11;
	
	public ArrayList<ChartNumber> m_SizeList;
	
	
	public ChartSizeList()
	{
		m_SizeList = new ArrayList<ChartNumber>();
		for( int i = 0; i < 12; i++ )
		{
			m_SizeList.add( new ChartNumber() );
		}
	}
	
	/**
	 * Replaces the slot in place; set never grows the list, so an index outside 0 to 11 throws
	 * IndexOutOfBoundsException, as getValue does too.
	 */
	public void setValue( int nIndex, ChartNumber chartNumber )
	{
		m_SizeList.set( nIndex, chartNumber );
	}
	
	public ChartNumber getValue( int nIndex )
	{
		return m_SizeList.get( nIndex );
	}
}
