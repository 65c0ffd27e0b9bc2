package d.a.a.a;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the state listener; d(result) is setup finished. */
public interface c_2 {
    void d(e_2 result);
}
