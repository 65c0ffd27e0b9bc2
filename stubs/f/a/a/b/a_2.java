package f.a.a.b;

/** Short name for Blurry's BlurFactor: c radius, d sampling. */
public class a_2 {

    public int c = 25;

    public int d = 1;
}
