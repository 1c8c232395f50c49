package pipe.allinone.com.support;

/**
 * The top-of-pipe twin of SupportRolledHFbop, as SupportTOP is of SupportBOP: the support is rolled
 * by angle B from the top of the pipe, so its A value is measured from the outside of the fitting
 * (R + OD/2 − support OD + wall, as SupportTOP sends with no shift) and the roll moves it by half the
 * OD difference times cos B. Everything else, the request included, is SupportRolledHFbop's.
 */
public class SupportRolledHFtop extends SupportRolledHFbop {

    // Names the input diagrams, support_toproll_right.png and support_toproll_left.png.
    {
        RollImage = "toproll";
    }

    @Override
    double rolledAValue() {
        return FittingRadius + (FittingOD / 2) - SupportOD + (((FittingOD - SupportOD) / 2) * Math.cos(Math.PI * OffsetAngleAB / (double) 180)) + WallThickness;
    }
}
