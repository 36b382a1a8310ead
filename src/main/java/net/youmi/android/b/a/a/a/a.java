/*
 * Holds a name and an integer type plus references to several related objects, and implements
 * net.youmi.android.b.b.c.d. Reading from and writing to a JSON string are handed to b.a, n()
 * returns the key derived from name and type, and m() returns a fixed 31-day span.
 */
package net.youmi.android.b.a.a.a;

import java.util.Locale;

public final class a
  implements net.youmi.android.b.b.c.d
{
  private String a = "";
  private int b_3 = 0;
  private long k = 0L;
  private String c;
  private f d;
  private c e;
  private g f;
  private e g_3;
  private d h;
  private j i;
  private h j;

  /**
   * Name and type are set only here, so the key cached by d() never goes stale.
   */
  public a(String name, int type)
  {
    this.a = name;
    this.b_3 = type;
  }

  // Builds the cache key for the given name and type
  public static String a(String name, int type)
  {
    String str = "";
    try
    {
      str = net.youmi.android.b.b.d.g.a(String.format(Locale.getDefault(), "APP_%s_%d", new Object[] { name, Integer.valueOf(type) }));
      return str;
    }
    catch (Throwable t)
    {
    }
    return String.format(Locale.getDefault(), "", new Object[] { name, Integer.valueOf(type) });
  }

  public String a()
  {
    return this.a;
  }

  /**
   * Package-private setter for the time that c() returns.
   */
  void a(long time)
  {
    this.k = time;
  }

  public void a(c value)
  {
    this.e = value;
  }

  public void a(d value)
  {
    this.h = value;
  }

  public void a(e value) {
    this.g_3 = value;
  }

  public void a(f value) {
    this.d = value;
  }

  public void a(g value) {
    this.f = value;
  }

  public void a(h value) {
    this.j = value;
  }

  public void a(j value) {
    this.i = value;
  }

  /**
   * Returns whatever b.a reports after applying the JSON to this instance.
   */
  @Override
  public boolean a(String json) {
    return b.a(this, json);
  }

  public int b() {
    return this.b_3;
  }

  public long c() {
    return this.k;
  }

  public String d() {
    // Computed on first call and then cached; for name "x" and type 3, the string passed to g.a is
    // "APP_x_3".
    if (this.c == null) {
      this.c = a(this.a, this.b_3);
    }
    return this.c;
  }

  public f e() {
    return this.d;
  }

  public c f() {
    return this.e;
  }

  public g g() {
    return this.f;
  }

  public e h() {
    return this.g_3;
  }

  public d i() {
    return this.h;
  }

  public j j() {
    return this.i;
  }

  public h k() {
    return this.j;
  }

  @Override
  public String l() {
    return b.a(this);
  }

  // 31 days in milliseconds
  @Override
  public long m() {
    return 2678400000L;
  }

  @Override
  public String n() {
    return d();
  }

  @Override
  public String toString()
  {
    return super.toString();
  }
}
