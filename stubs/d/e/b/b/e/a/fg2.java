package d.e.b.b.e.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): a loaded app-open ad; a the manager that shows it. */
public class fg2 extends d.e.b.b.a.u.a_2 {

    public final il2 a;

    public fg2(il2 manager) {
        this.a = manager;
    }
}
