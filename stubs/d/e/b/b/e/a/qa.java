package d.e.b.b.e.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the mediation adapter creator. */
public class qa {
}
