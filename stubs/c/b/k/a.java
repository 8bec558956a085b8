package c.b.k;

/** Stand-in for AppCompat's ActionBar: a sets the title, c the Up arrow, d the home logo, f fills the menu, g tears it down. */
public abstract class a {

    public abstract void a(CharSequence title);

    public abstract void c(boolean showHomeAsUp);

    public abstract void d(boolean showHome);

    public abstract void f();

    public void g() {
    }
}
