/*
 * Holds a fixed table of 36 pipe sizes that is looked up by row number. A caller sets Position to
 * a row from 1 to 36 and then calls PipeData, which copies that row's inch values (iPS, iOD, i45),
 * metric values (mPS, mOD, m45) and, for some rows, fitting dimensions (dOD, dLR90, dLR45, dSR90,
 * dSR45) into the fields, where the caller reads them. Only a Position from 1 to 36 matches a row;
 * any other value changes nothing. PipeData never clears any field before writing, so anything a
 * row does not set keeps its earlier value.
 */
package pipe.allinone.com.pipefitter;

/**
 * Metric fields are the inch fields scaled by 25.4, so they are millimetres: for row 4, m45 =
 * 0.625 × 25.4 = 15.875, and mOD = 0.840 × 25.4 = 21.336, which is listed rounded as 21.3.
 */
public class PipeSizes 
{
	//PS = nominal pipe size
	//OD = Outer Diameter
	
	double 
			 //selected table row and inch values
			 Position 	= 0,
		     iPS 		= 0.0,
			 iOD 		= 0,
			 i45 		= 0,
			 //metric values for each pipe size
		     mPS		= 0,
			 mOD 		= 0, 
			 m45 		= 0,
			//default fitting dimensions, only set for some pipe sizes
		 	 dOD 		= 0,
		     dLR90		= 0,
		     dLR45 		= 0,
		 	 dSR90		= 0,
		 	 dSR45		= 0;

	// Fills in the dimensions for the pipe size selected by Position
	void PipeData()
  {
    	// The checks are separate ifs rather than else-ifs, but since Position matches at most one
    	// of them, at most one block runs. Rows 1 to 3 set no fitting dimensions, so the d fields
    	// stay 0 on a new object, or keep the values from the last row that set them.
    	if(Position == 1)
    	{
	    	iPS = 0.125;
	    	iOD = 0.405; 
	    	i45 = 0;
	
	    	mPS = 6;
	    	mOD = 10.3;
	    	m45 = 0;
  		}
  
	  	if(Position == 2)
	    {
	    	
	    	iPS = 0.25;
	    	iOD = 0.540;
	    	i45 = 0.000; 
	    	
			mPS = 8;
	    	mOD = 13.7;
	    	m45 = 0;
		}
  
	  	if(Position == 3)
	    {
	    	iPS = 0.375;
	    	iOD = 0.675;
	    	i45 = 0.000; 
	    	
			mPS = 10;
	    	mOD = 17.1;
	    	m45 = 0;
		}
  
		// Rows 4 and 5 set only dOD, dLR90 and dLR45. dSR90 and dSR45 are left as they were,
		// whether 0 or carried over from an earlier call.
		if(Position == 4)
	    {
	    	iPS = 0.500;
	    	iOD = 0.840;
	    	i45 = 0.625; 
	    	
			mPS = 15;
	    	mOD = 21.3;
	    	m45 = 15.875;
	    	
	    	dOD		=  20;
	    	dLR90	= 	25;
	    	dLR45	=	10.4; 
		}
  
	  	if(Position == 5)
	    {
	    	iPS = 0.750;
	    	iOD = 1.050;
	    	i45 = 0.4375; 
	    	
			mPS = 20;
	    	mOD = 26.7;
	    	m45 = 11.1125;
	    	
	    	dOD		=  25;
	    	dLR90	= 	27.5;
	    	dLR45	=	11.4;
		}
  
  		// Row 6 is the first row that sets all five fitting dimensions. Rows 6 to 11, 13 to 22,
  		// 24, 26, 28 and 30 do the same.
  		if(Position == 6)
	    {
	    	iPS = 1;
	    	iOD = 1.315;
	    	i45 = 0.875; 
	    	
			mPS = 25;
	    	mOD = 33.4;
	    	m45 = 22.225;
	    	
	    	dOD		=	30;
	    	dLR90	= 	33.5;
	    	dLR45	=	14; 
	    	dSR90	= 	30;
	    	dSR45	=	12; 
		}
		
	  	if(Position == 7)
		{
	    	iPS = 1.25;
	    	iOD = 1.660;
	    	i45 = 1.000; 
	    	
	    	mPS = 32;
	    	mOD = 42.2;
	    	m45 = 25.4;
	    	
	    	dOD		=	38;
	    	dLR90	= 	45;
	    	dLR45	=	19; 
	    	dSR90	= 	32.5;
	    	dSR45	=	14; 
		}
  
	  	if(Position == 8)
		{
	    	iPS = 1.500;
			iOD = 1.900;
	    	i45 = 1.125; 
	    	
			mPS = 40;
	    	mOD = 48.3;
	    	m45 = 28.575;
	    	
	    	dOD		=	44.5;
	    	dLR90	= 	51;
	    	dLR45	=	21; 
	    	dSR90	= 	40;
	    	dSR45	=	17; 
		}
  
	  	if(Position == 9)
		{
	    	iPS = 2;
	    	iOD = 2.375;
	    	i45 = 1.375; 
	    	
			mPS = 50;
	    	mOD = 60.3;
	    	m45 = 34.925;
	    	
	    	dOD		=	57;
	    	dLR90	= 	72;
	    	dLR45	=	30; 
	    	dSR90	= 	52.5;
	    	dSR45	=	22; 
		}
  
	  	if(Position == 10)
		{
	    	iPS = 2.5;
	    	iOD = 2.875;
	    	i45 = 1.75; 
	    	
			mPS = 65;
	    	mOD = 73;
	    	m45 = 44.45;
	    	
	    	dOD		=	76;
	    	dLR90	= 	95;
	    	dLR45	=	39; 
	    	dSR90	= 	70;
	    	dSR45	=	29; 
		}
  
	  	if(Position == 11)
		{
	    	iPS = 3;
	    	iOD = 3.5;
	    	i45 = 2; 
	    	
			mPS = 80;
	    	mOD = 88.9;
	    	m45 = 50.8;
	    	
	    	dOD		=	89;
	    	dLR90	= 	114.5;
	    	dLR45	=	47; 
	    	dSR90	= 	82.5;
	    	dSR45	=	34; 
		}
  
	  	// Row 12 sets no fitting dimensions, nor do rows 23, 25, 27, 29 and 31 to 36. After a call
	  	// for one of these rows, the d fields still describe whichever row last set them.
	  	if(Position == 12)
		{
	    	iPS = 3.5;
	    	iOD = 4;
	    	i45 = 2.25; 
	    	
			mPS = 90;
	    	mOD = 101.6;
	    	m45 = 57.15;
		}

	  	if(Position == 13)
		{
	    	iPS = 4;
	    	iOD = 4.5;
	    	i45 = 2.5; 
	    	
			mPS = 100;
	    	mOD = 114.3;
	    	m45 = 63.5;
	    	
	    	dOD		=	108;
	    	dLR90	= 	142.5;
	    	dLR45	=	59; 
	    	dSR90	= 	100;
	    	dSR45	=	41; 
		}
  
	  	if(Position == 14)
		{
	    	iPS = 5;
	    	iOD = 5.563;
	    	i45 = 3.125; 
	    	
			mPS = 125;
	    	mOD = 141.3;
	    	m45 = 79.375;
	    	
	    	dOD		=	133;
	    	dLR90	= 	181;
	    	dLR45	=	75; 
	    	dSR90	= 	125;
	    	dSR45	=	52; 
		}
  
	  	if(Position == 15)
		{
	    	iPS = 6;
	    	iOD = 6.625;
	    	i45 = 3.75; 
	    	
			mPS = 150;
	    	mOD = 168.3;
	    	m45 = 95.25;
	    	
	    	dOD		=	159;
	    	dLR90	= 	216;
	    	dLR45	=	89; 
	    	dSR90	= 	150;
	    	dSR45	=	62; 
		}

	  	if(Position == 16)
	    {
	    	iPS = 8;
	    	iOD = 8.625;
	    	i45 = 5; 
	    	
			mPS = 200;
	    	mOD = 219.1;
	    	m45 = 127;
	    	
	    	dOD		=	219;
	    	dLR90	= 	305;
	    	dLR45	=	126; 
	    	dSR90	= 	210;
	    	dSR45	=	87; 
		}

	  	if(Position == 17)
		{
	    	iPS = 10;
	    	iOD = 10.75;
	    	i45 = 6.25; 
	    	
			mPS = 250;
	    	mOD = 273.1;
	    	m45 = 158.75;
	    	
	    	dOD		=	267;
	    	dLR90	= 	378;
	    	dLR45	=	157; 
	    	dSR90	= 	255;
	    	dSR45	=	106; 
		}
  
	  	if(Position == 18)
		{
	    	iPS = 12;
	    	iOD = 12.75;
	    	i45 = 7.5; 
	    	
			mPS = 300;
	    	mOD = 323.9;
	    	m45 = 190.5;
	    	
	    	dOD		=	324;
	    	dLR90	= 	457;
	    	dLR45	=	189; 
	    	dSR90	= 	305;
	    	dSR45	=	126; 
		}
  
	  	// From row 19 (14) up, iOD equals iPS and mPS is 25 × iPS, e.g. 14 → 350 with mOD 355.6 =
	  	// 14 × 25.4.
	  	if(Position == 19)
		{
	    	iPS = 14;
	    	iOD = 14;
	    	i45 = 8.75; 
	    	
			mPS = 350;
	    	mOD = 355.6;
	    	m45 = 222.25;
	    	
	    	dOD		=	368;
	    	dLR90	= 	533.5;
	    	dLR45	=	221; 
	    	dSR90	= 	352.5;
	    	dSR45	=	146; 
		}
  
	  	if(Position == 20)
		{
	    	iPS = 16;
	    	iOD = 16;
	    	i45 = 10; 
	    	
			mPS = 400;
	    	mOD = 406.4;
	    	m45 = 254;
	    	
	    	dOD		=	419;
	    	dLR90	= 	609.5;
	    	dLR45	=	252; 
	    	dSR90	= 	400;
	    	dSR45	=	166; 
		}
  
	  	if(Position == 21)
		{
	    	iPS = 18;
	    	iOD = 18;
	    	i45 = 11.25; 
	    	
			mPS = 450;
	    	mOD = 457.20;
	    	m45 = 285.75;
	    	
	    	dOD		=	457;
	    	dLR90	= 	686;
	    	dLR45	=	284; 
	    	dSR90	= 	457;
	    	dSR45	=	189; 
		}
  
	  	if(Position == 22)
		{
	    	iPS = 20;
	    	iOD = 20;
	    	i45 = 12.5; 
	    	
			mPS = 500;
	    	mOD = 508;
	    	m45 = 317.5;
	    	
	    	dOD		=	508;
	    	dLR90	= 	762;
	    	dLR45	=	316; 
	    	dSR90	= 	508;
	    	dSR45	=	210; 
		}
  
	  	// The i45 values follow 0.625 × iPS for many of the larger rows (8 → 5, 12 → 7.5), while
	  	// here 22 gives 13.5 rather than 13.75; m45 is still i45 × 25.4 = 342.9.
	  	if(Position == 23)
		{
	    	iPS = 22;
	    	iOD = 22;
	    	i45 = 13.5; 
	    	
			mPS = 550;
	    	mOD = 558.8;
	    	m45 = 342.9;
		}
  
	  	if(Position == 24)
		{
	    	iPS = 24;
	    	iOD = 24;
	    	i45 = 15; 
	    	
			mPS = 600;
	    	mOD = 609.6;
	    	m45 = 381;
	    	
	    	dOD		=	610;
	    	dLR90	= 	914;
	    	dLR45	=	379; 
	    	dSR90	= 	610;
	    	dSR45	=	253; 
		}
  
	  	if(Position == 25)
		{
	    	iPS = 26;
	    	iOD = 26;
	    	i45 = 16.25; 
	    	
			mPS = 650;
	    	mOD = 660.4;
	    	m45 = 412.75;
		}
  
	  	if(Position == 26)
		{
	    	iPS = 28;
	    	iOD = 28;
	    	i45 = 17.5; 
	    	
			mPS = 700;
	    	mOD = 711.2;
	    	m45 = 444.5;
	    	
	    	dOD		=	711;
	    	dLR90	= 	1067;
	    	dLR45	=	442; 
	    	dSR90	= 	711;
	    	dSR45	=	295; 
		}
  
	  	if(Position == 27)
		{
	    	iPS = 30;
	    	iOD = 30;
	    	i45 = 18.75; 
	    	
			mPS = 750;
	    	mOD = 762;
	    	m45 = 476.25;
		}
  
	  	if(Position == 28)
		{
	    	iPS = 32;
	    	iOD = 32;
	    	i45 = 20; 
	    	
			mPS = 800;
	    	mOD = 812.8;
	    	m45 = 508;
	    	
	    	dOD		=	813;
	    	dLR90	= 	1219;
	    	dLR45	=	505; 
	    	dSR90	= 	813;
	    	dSR45	=	337; 
		}
  
	  	if(Position == 29)
		{
	    	iPS = 34;
	    	iOD = 34;
	    	i45 = 21.25; 
	    	
			mPS = 850;
	    	mOD = 863.6;
	    	m45 = 539.75;
		}
  
	  	if(Position == 30)
		{
	    	iPS = 36;
	    	iOD = 36;
	    	i45 = 22.50; 
	    	
			mPS = 900;
	    	mOD = 914.4;
	    	m45 = 571.5;
	    	
	    	dOD		=	914;
	    	dLR90	= 	1372;
	    	dLR45	=	568; 
	    	dSR90	= 	914;
	    	dSR45	=	379; 
		}
  
	  	if(Position == 31)
		{
	    	iPS = 38;
	    	iOD = 38;
	    	i45 = 23.75; 
	    	
			mPS = 950;
	    	mOD = 965.2;
	    	m45 = 603.25;
		}
  
	  	if(Position == 32)
		{
	    	iPS = 40;
	    	iOD = 40;
	    	i45 = 25; 
	    	
			mPS = 1000;
	    	mOD = 1016;
	    	m45 = 635;
		}
  
	  	if(Position == 33)
		{
	    	iPS = 42;
	    	iOD = 42;
	    	i45 = 26.25; 
	    	
			mPS = 1050;
	    	mOD = 1066.8;
	    	m45 = 666.75;
		}
  
	  	if(Position == 34)
		{
	    	iPS = 44;
	    	iOD = 44;
	    	i45 = 26.25; 
	    	
			mPS = 1100;
	    	mOD = 1117.6;
	    	m45 = 666.75;
		}
  
	  	// As in every row, m45 is i45 × 25.4: here 28.580 × 25.4 = 725.932.
	  	if(Position == 35)
		{
	    	iPS = 46;
	    	iOD = 46;
	    	i45 = 28.580; 
	    	
			mPS = 1150;
	    	mOD = 1168.4;
	    	m45 = 725.932;
		}
  
	  	// Row 36 is the highest Position that matches; for 37 or above, PipeData returns with
	  	// every field unchanged.
	  	if(Position == 36)
		{
	    	iPS = 48;
	    	iOD = 48;
	    	i45 = 30; 
	    	
			mPS = 1200;
	    	mOD = 1219.2;
	    	m45 = 762;
		}
  }


}
