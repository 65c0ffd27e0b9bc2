/*
 * Overrides a() with an empty body, so this callback does nothing.
 */
package app.launcher.ads;

import d.e.b.b.a.s;

public final class EmptyVideoCallback extends s.a_2 {
    @Override
    public void a() {

    }
}
