package d.a.a.a;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the results the client gives, by the billing response codes. */
public final class o {

    public static final e_2 b = new e_2(3);  // BILLING_UNAVAILABLE
    public static final e_2 c = new e_2(5);  // DEVELOPER_ERROR: already connecting
    public static final e_2 e = new e_2(5);  // DEVELOPER_ERROR: bad parameters
    public static final e_2 h = new e_2(6);  // ERROR
    public static final e_2 i = new e_2(0);  // OK
    public static final e_2 j = new e_2(-1); // SERVICE_DISCONNECTED
    public static final e_2 k = new e_2(-3); // SERVICE_TIMEOUT
}
