package pipe.allinone.com.support;

/**
 * The top-of-pipe twin of SupportRolledHFbop, as SupportTOP is of SupportBOP: the support is rolled
 * by angle B from the top of the pipe, so the roll moves its A value (R − support OD/2 + wall with no
 * roll, as SupportCOP sends) out by half the OD difference times cos B, where the bottom's moves in. Everything else, the request included, is SupportRolledHFbop's.
 */
public class SupportRolledHFtop extends SupportRolledHFbop {

    // Names the input diagrams, support_toproll_right.png and support_toproll_left.png.
    {
        RollImage = "toproll";
    }

    @Override
    double rolledAValue() {
        return FittingRadius - (SupportOD / 2) + (((FittingOD - SupportOD) / 2) * Math.cos(Math.PI * OffsetAngleAB / 180)) + WallThickness;
    }
}
