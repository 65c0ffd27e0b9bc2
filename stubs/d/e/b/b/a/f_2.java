package d.e.b.b.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the AdSize in dp; g the 320x50 banner, o the invalid size; d_4 marks an adaptive size. */
public class f_2 {

    public static final f_2 g = new f_2(320, 50);
    public static final f_2 o = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d_4;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
