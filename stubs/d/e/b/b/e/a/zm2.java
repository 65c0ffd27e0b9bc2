package d.e.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): a built request. */
public class zm2 {

    public final Set<String> d;

    public zm2(cn2 settings) {
        this.d = new HashSet<>(settings.d);
    }
}
