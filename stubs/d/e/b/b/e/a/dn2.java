package d.e.b.b.e.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the interstitial's inside; e its manager (none: no load is running). */
public class dn2 {

    public il2 e;
}
