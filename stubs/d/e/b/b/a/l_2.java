package d.e.b.b.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the full-screen content callback. */
public abstract class l_2 {
}
