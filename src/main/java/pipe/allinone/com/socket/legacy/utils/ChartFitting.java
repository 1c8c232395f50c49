/*
 * Maps each of seventeen dimension codes, the DIMENSION_TYPE constants 0 to 16, to its own
 * ChartSizeList, all created up front.
 */
package pipe.allinone.com.socket.legacy.utils;

import java.util.ArrayList;

public class ChartFitting
{
	static public final int DIMENSION_TYPE_A = 0;
	static public final int DIMENSION_TYPE_B = 1;
	static public final int DIMENSION_TYPE_C = 2;
	static public final int DIMENSION_TYPE_D = 3;
	static public final int DIMENSION_TYPE_E = 4;
	static public final int DIMENSION_TYPE_F = 5;
	static public final int DIMENSION_TYPE_G = 6;
	static public final int DIMENSION_TYPE_H = 7;
	static public final int DIMENSION_TYPE_L = 8;
	static public final int DIMENSION_TYPE_K = 9;
	static public final int DIMENSION_TYPE_U = 10;
	static public final int DIMENSION_TYPE_V = 11;
	static public final int DIMENSION_TYPE_W = 12;
	static public final int DIMENSION_TYPE_X = 13;
	static public final int DIMENSION_TYPE_Y = 14;
	static public final int DIMENSION_TYPE_Z = 15;
	static public final int DIMENSION_TYPE_WL = 16;
	
	
	public ArrayList< ChartSizeList > dimensionlist;
	
	
	public ChartFitting()
	{
		int i;
		dimensionlist = new ArrayList< ChartSizeList > ( 17 );
		// Every slot is filled so a DIMENSION_TYPE constant indexes straight into the list; adding
		// a constant past 16 also needs this count of 17 raised.
		for( i = 0; i < 17; i++ )
		{
			dimensionlist.add( i, new ChartSizeList() );
		}
	}
}
