/*
 * Stores a chart value as text with a tag saying how to read it, and getDouble turns it into a
 * number: integers and decimals are parsed directly, fractions are split by hand, and an untagged
 * value reads as 0.0.
 */
package pipe.allinone.com.socket.legacy.utils;

public class ChartNumber
{
	static public final int NUM_TYPE_NONE		= 0;
	static public final int NUM_TYPE_INTEGER	= 1;
	static public final int NUM_TYPE_FRACTION	= 2;
	static public final int NUM_TYPE_DECIMAL	= 3;
	
	public int	m_nType;
	public String	m_strValue;
	
	
	public ChartNumber()
	{
		m_nType = NUM_TYPE_NONE;
		m_strValue = new String( "" );
	}
	
	public ChartNumber( int nType, String strValue )
	{
		m_nType = nType;
		m_strValue = new String( strValue );
	}
	
	public double getDouble()
	{
		double dValue = 0.0;
		
		// Both tags go through Double.parseDouble, which throws NumberFormatException on text it
		// cannot read.
		if( m_nType == NUM_TYPE_INTEGER || m_nType == NUM_TYPE_DECIMAL )
		{
			dValue = Double.parseDouble( m_strValue );
		}
		else if( m_nType == NUM_TYPE_FRACTION )
		{
			Double dInteger, dFiraction, dDivisor;
			dInteger = 0.0;
			dFiraction = 0.0;
			dDivisor = 0.0;
			
			// Mixed fraction such as "1-1/2", or a plain fraction such as "3/4"
			if( m_strValue.indexOf( '-' ) >= 0 )
			{
				String strList1[] = m_strValue.split( "-" );
				dInteger = Double.parseDouble( strList1[ 0 ] );
				if( strList1[ 1 ].indexOf( '/' ) > 0 )
				{
					String strList2[] = strList1[ 1 ].split( "/" );
					dFiraction = Double.parseDouble( strList2[ 0 ] );
					dDivisor = Double.parseDouble( strList2[ 1 ] );
				}
			}
			else
			{
				if( m_strValue.indexOf( '/' ) > 0 )
				{
					String strList2[] = m_strValue.split( "/" );
					dFiraction = Double.parseDouble( strList2[ 0 ] );
					dDivisor = Double.parseDouble( strList2[ 1 ] );
				}
			}
			
			// With no slash the divisor stays 0.0, so only the whole part counts; for example
			// "2-1/2" gives 2 + 1/2 = 2.5 and "3/8" gives 0 + 3/8 = 0.375.
			if( dDivisor > 0.0 )
			{
				dValue = dInteger + dFiraction / dDivisor;
			}
			else
			{
				dValue = dInteger;
			}
		}
		
		return dValue;
	}
}
