package pipe.allinone.com.mitered;

/**
 * Mitered 180° return: two 90° mitered fittings with radii R and S turning the run back on itself,
 * their far centre lines the diameter apart. Type 1 joins the fittings directly (diameter = R + S),
 * type 2 puts a straight length between them. This is the geometry of MiteredOffset90, whose two
 * 90° fittings give the same cut lengths, ordinates and spacing; only the diagrams differ.
 */
public class MiteredReturn180 extends MiteredOffset90 {
    {
        imageName = "miter_miterreturn180_";
    }
}
