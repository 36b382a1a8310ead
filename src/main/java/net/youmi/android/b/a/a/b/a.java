/*
 * Holds data for one package and implements net.youmi.android.b.b.c.d, so it can be written to a
 * JSON string and read back. The constructor normalizes the package name through e.c and derives
 * from it the key that n() returns. l() builds the JSON, running the package name and some strings
 * through c.a.a.a with a_3. a(String) reverses this with c.a.a.b and rejects data whose decoded
 * package name differs. An optional parser b turns a nested JSON object into the c extra.
 */
package net.youmi.android.b.a.a.b;

import net.youmi.android.b.a.a_2;
import net.youmi.android.b.b.b.e;
import net.youmi.android.b.b.d.g;

import org.json.JSONObject;

public class a
  implements net.youmi.android.b.b.c.d
{
  private static final String a_3 = a_2.v();
  private String c;
  private String b_3;
  private String f;
  private String j;
  private String n;
  private String h;
  private boolean g_3 = false;
  private long i;
  // 30 minutes
  private long k = 1800000L;
  private b d;
  private c e_3;
  private net.youmi.android.b.a.e.g.b m;
  /**
   * Defaults to true and changes only through a(boolean) or parsed JSON.
   */
  private boolean l = true;
  private String p;
  private long o = 0L;
  private String q;

  public a(String packageName, b parser)
  {
    // A null result from e.c aborts construction, so every instance has a non-null b_3 and key c.
    String str = e.c(packageName);
    if (str == null) {
      throw new NullPointerException("packageName is null");
    }
    this.b_3 = str;
    this.c = g.a(this.b_3);
    this.d = parser;
  }

  public String a() {
    return this.p;
  }
  public void a(long value) {
    this.o = value;
  }
  public void a(c value) {
    this.e_3 = value;
  }

  public void a(net.youmi.android.b.a.e.g.b value) {
    this.m = value;
  }
  public void a(boolean value) {
    this.l = value;
  }
  /**
   * Returns false only when the input is not JSON, when the package field is missing or fails to
   * decode, or when it names another package. Once that check passes, it returns true even if
   * later fields fail.
   */
  @Override
  public boolean a(String value) {
    try
    {
      JSONObject json = net.youmi.android.b.b.b.b.a(value);
      if (json == null) return false;

      String str = net.youmi.android.b.b.b.b.a(json, "", (String) null);
      if (str == null) return false;
      str = net.youmi.android.b.c.a.a.b(str, a_3);
      if (str == null) return false;
      // Only accept data stored for this package
      if (!str.equals(this.b_3)) return false;
      // Each remaining field sits in its own try block, so one bad value leaves that field
      // unchanged without stopping the rest.
      try
      {
        str = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        if (str != null) {
          str = net.youmi.android.b.c.a.a.b(str, a_3);
          if (str != null)
            b(str);
        }
      }
      catch (Throwable t)
      {
      }
      try {
        str = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        if (str != null) {
          str = net.youmi.android.b.c.a.a.b(str, a_3);
          if (str != null)
            this.f = str;
        }
      }
      catch (Throwable t)
      {
      }
      try
      {
        // The current field value is passed as the third argument, unlike the string fields, which
        // pass null.
        this.h = net.youmi.android.b.b.b.b.a(json, "", this.h);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.g_3 = net.youmi.android.b.b.b.b.a(json, "", this.g_3);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.l = net.youmi.android.b.b.b.b.a(json, "", this.l);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.i = net.youmi.android.b.b.b.b.a(json, "", this.i);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.j = net.youmi.android.b.b.b.b.a(json, "", (String) null);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.n = net.youmi.android.b.b.b.b.a(json, "", (String) null);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.o = net.youmi.android.b.b.b.b.a(json, "", 0L);
      }
      catch (Throwable t)
      {
      }
      try
      {
        this.q = net.youmi.android.b.b.b.b.a(json, "", "");
      }
      catch (Throwable t)
      {
      }
      try
      {
        String icon = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        String pkg = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        String name = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        String versionName = net.youmi.android.b.b.b.b.a(json, "", (String) null);
        int versionCode = net.youmi.android.b.b.b.b.a(json, "", 0);
        // The package info is built field by field and replaces m only if its g() check passes;
        // otherwise the previous m is kept.
        net.youmi.android.b.a.e.g.b info = new net.youmi.android.b.a.e.g.b();

        info.a(icon);
        info.c(name);
        info.b(pkg);
        info.d(versionName);
        info.a(versionCode);
        try {
          info.a(net.youmi.android.b.b.b.b.a(net.youmi.android.b.b.b.b.a(json, "", (String) null)));
        }
        catch (Exception ex)
        {
        }

        if (info.g())
          this.m = info;
      }
      catch (Throwable t)
      {
      }
      try {
        // Without a parser the nested object is ignored and e_3 keeps its value; with one, the
        // parser receives the old e_3 and its result replaces it.
        if (this.d != null) {
          JSONObject extraJson = net.youmi.android.b.b.b.b.a(json, "", (JSONObject) null);
          if (extraJson != null)
            this.e_3 = this.d.a(extraJson, this.e_3);
        }
      }
      catch (Throwable t)
      {
      }
      return true;
    }
    catch (Throwable t)
    {
    }
    return false;
  }

  public long b() {
    return this.o;
  }

  public void b(long value) {
    this.i = value;
  }

  public void b(String value) {
    // Trims the value and stores null for blank input, so "  " and null both leave p null.
    if (value != null) {
      value = value.trim();
      if (value.length() == 0)
        value = null;
    }
    this.p = value;
  }

  public void b(boolean value) {
    this.g_3 = value;
  }

  public String c() {
    return this.q;
  }

  public void c(long value) {
    this.k = value;
  }

  public void c(String value) {
    this.q = value;
  }

  public String d() {
    return this.n;
  }

  public void d(String value) {
    this.n = value;
  }

  public String e() {
    return this.b_3;
  }

  public void e(String value) {
    this.f = value;
  }

  public void f(String value) {
    this.j = value;
  }

  public boolean f() {
    return this.l;
  }

  public String g() {
    return this.f;
  }

  public String h() {
    return this.j;
  }

  public boolean i() {
    return this.g_3;
  }

  public c j() {
    return this.e_3;
  }

  public net.youmi.android.b.a.e.g.b k() {
    return this.m;
  }

  @Override
  public String l() {
    try {
      JSONObject json = new JSONObject();
      // The package name is always written; p, f, h, j and the extra object are written only when
      // present, and m's fields only when m.g() is true, matching the check in a(String).
      json.put("", net.youmi.android.b.c.a.a.a(this.b_3, a_3));
      if (this.p != null)
        json.put("", net.youmi.android.b.c.a.a.a(this.p, a_3));
      if (this.f != null)
        json.put("", net.youmi.android.b.c.a.a.a(this.f, a_3));
      if (this.h != null)
        json.put("", this.h);
      json.put("", this.g_3);
      json.put("", this.i);
      try
      {
        if (this.e_3 != null) {
          JSONObject extraJson = this.e_3.a();
          if (extraJson != null)
            json.put("", extraJson);
        }
      }
      catch (Throwable t)
      {
      }
      try {
        if ((this.m != null) && (this.m.g())) {
          json.put("", this.m.b());
          json.put("", this.m.c());
          json.put("", this.m.d());
          json.put("", this.m.e());
          json.put("", this.m.f());
          if (this.m.a() != null)
            json.put("", this.m.a());
        }
      }
      catch (Throwable t)
      {
      }
      json.put("", this.l);
      json.put("", this.n);
      json.put("", this.o);
      if (this.j != null)
        json.put("", this.j);
      json.put("", this.q);
      return json.toString();
    }
    catch (Throwable t) {
    }
    // Any failure while building the JSON yields null rather than a partial string.
    return null;
  }

  @Override
  public long m()
  {
    // Can be changed per instance through c(long).
    return this.k;
  }

  @Override
  public String n()
  {
    // Fixed at construction from the normalized package name.
    return this.c;
  }
}
