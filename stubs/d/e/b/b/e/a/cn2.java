package d.e.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): a request's settings; d the test devices. */
public class cn2 {

    public final Set<String> d = new HashSet<>();
}
