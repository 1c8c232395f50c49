/*
 * Holds five ChartFitting tables, each created with the object, so every field is non-null from
 * construction on.
 */
package pipe.allinone.com.socket.legacy.utils;

public class ChartDimension
{
	public ChartFitting		fitting_90			= new ChartFitting();
	public ChartFitting		fitting_tee			= new ChartFitting();
	public ChartFitting		fitting_45			= new ChartFitting();
	public ChartFitting		fitting_lateral		= new ChartFitting();
	public ChartFitting		fitting_cross		= new ChartFitting();
	
	
	public ChartDimension()
	{
		
	}
}
