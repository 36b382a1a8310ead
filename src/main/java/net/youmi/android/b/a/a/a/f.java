/*
 * Keeps a set of boolean flags, a time value, and the installed state and version code of a
 * package. Each setter writes one field, and the matching no-argument method reads it back.
 */
package net.youmi.android.b.a.a.a;

import android.content.Context;
import android.content.pm.PackageInfo;

import net.youmi.android.b.b.k.l;

public class f
{
  private boolean a = false;
  private boolean b = false;
  private boolean c = false;
  private boolean d = false;
  private boolean e = false;
  private boolean f = false;
  /**
   * Stays -1 when the package is not installed or has not yet been looked up.
   */
  private int g = -1;
  private long h;

  public void a(long time)
  {
    this.h = time;
  }

  public void a(boolean value)
  {
    this.c = value;
  }

  public boolean a() {
    return this.c;
  }

  // Looks up the package and records whether it is installed and its version code
  public boolean a(Context context, String packageName) {
    try {
      PackageInfo info = l.c(context, packageName);
      if (info != null) {
        this.b = true;
        this.g = info.versionCode;
      } else {
        this.b = false;
        this.g = -1;
      }
      // Set once a lookup finishes, whether or not the package exists; if l.c throws, a, b and g
      // keep their earlier values and false is returned.
      this.a = true;
      return true;
    } catch (Throwable t) {
    }
    return false;
  }

  public void b(boolean value) {
    this.d = value;
  }

  public boolean b() {
    return this.d;
  }

  public void c(boolean value) {
    this.f = value;
  }

  public boolean c() {
    return this.f;
  }

  public void d(boolean value) {
    this.e = value;
  }

  public boolean d() {
    return this.e;
  }

  public long e() {
    return this.h;
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
