/*
 * Holds the size labels for each class, plain and lateral, in imperial and metric, and maps a
 * label back to its position in one list. Each lookup is a linear equals scan returning the first
 * match, so positions follow array order. An unknown label returns 0, the same as the first entry,
 * so a miss looks like the smallest size; a null label throws NullPointerException.
 */
package pipe.allinone.com.socket.legacy.utils;

final public class SizeStringList
{
	/**
	 * The twelve entries line up with the ChartSizeList SIZE_TYPE constants, so an index found
	 * here matches the slot of the same size.
	 */
	public static final String[] mClass3000ImperialList = { "1/8", "1/4", "3/8", "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "4" };
	/**
	 * Starts at 1/2, so indices here are shifted by three against the 3000 list and the SIZE_TYPE
	 * constants: "1/2" is 0 here but 3 there.
	 */
	public static final String[] mClass6000ImperialList = { "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "4" };
	public static final String[] mClass9000ImperialList = { "1/2", "3/4", "1", "1-1/4", "1-1/2", "2" };

	/**
	 * Metric entries pair with the imperial list at the same position; for example "15" and "1/2"
	 * both sit at index 3 of the 3000 lists.
	 */
	public static final String[] mClass3000MetricList = { "6", "8", "10", "15", "20", "25", "32", "40", "50", "65", "80", "100" };
	public static final String[] mClass6000MetricList = {              "15", "20", "25", "32", "40", "50", "65", "80", "100" };
	public static final String[] mClass9000MetricList = {              "15", "20", "25", "32", "40", "50" };
	
	/**
	 * Each lateral list starts at 1/2 or 15 and is shorter than the plain list of its class; the
	 * 6000 and 9000 ones stop at 1-1/2 or 40.
	 */
	public static final String[] mClass3000LateralImperialList = { "1/2", "3/4", "1", "1-1/4", "1-1/2", "2" };
	public static final String[] mClass3000LateralMetricList = { "15", "20", "25", "32", "40", "50" };
	public static final String[] mClass6000LateralImperialList = { "1/2", "3/4", "1", "1-1/4", "1-1/2" };
	public static final String[] mClass6000LateralMetricList = { "15", "20", "25", "32", "40" };
	public static final String[] mClass9000LateralImperialList = { "1/2", "3/4", "1", "1-1/4", "1-1/2" };
	public static final String[] mClass9000LateralMetricList = { "15", "20", "25", "32", "40" };

	/**
	 * Returns the first position whose entry equals strName; for example "1-1/4" gives 6, and an
	 * unlisted "5" gives 0, the same as "1/8".
	 */
	public static int getSizeImperial3000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass3000ImperialList.length; i++ )
		{
			if( strName.equals( mClass3000ImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeImperial6000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass6000ImperialList.length; i++ )
		{
			if( strName.equals( mClass6000ImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeImperial9000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass9000ImperialList.length; i++ )
		{
			if( strName.equals( mClass9000ImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeMetric3000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass3000MetricList.length; i++ )
		{
			if( strName.equals( mClass3000MetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	/**
	 * Here "15" gives 0, while getSizeMetric3000Index gives 3 for the same label, so the result
	 * only fits the 6000 list.
	 */
	public static int getSizeMetric6000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass6000MetricList.length; i++ )
		{
			if( strName.equals( mClass6000MetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeMetric9000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass9000MetricList.length; i++ )
		{
			if( strName.equals( mClass9000MetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	/**
	 * Scans the lateral list, so "2" gives 5 here but 8 from getSizeImperial3000Index.
	 */
	public static int getSizeLateralImperial3000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass3000LateralImperialList.length; i++ )
		{
			if( strName.equals( mClass3000LateralImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeLateralMetric3000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass3000LateralMetricList.length; i++ )
		{
			if( strName.equals( mClass3000LateralMetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeLateralImperial6000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass6000LateralImperialList.length; i++ )
		{
			if( strName.equals( mClass6000LateralImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeLateralMetric6000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass6000LateralMetricList.length; i++ )
		{
			if( strName.equals( mClass6000LateralMetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeLateralImperial9000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass9000LateralImperialList.length; i++ )
		{
			if( strName.equals( mClass9000LateralImperialList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}

	public static int getSizeLateralMetric9000Index( final String strName )
	{
		int i;

		for( i = 0; i < mClass9000LateralMetricList.length; i++ )
		{
			if( strName.equals( mClass9000LateralMetricList[ i ] ) == true )
			{
				return i;
			}
		}

		return 0;
	}
}
