/*
 * Keeps one shared instance of this h subclass and passes package entries of type a to the
 * inherited b, a and c methods.
 */
package net.youmi.android.b.a.a.b;

import android.content.Context;

import net.youmi.android.b.a.a_2;
import net.youmi.android.b.b.c.h;
import net.youmi.android.b.b.d.g;

public class d extends h
{
  private static d a_4;

  public d(Context context)
  {
    super(context, a_2.K(), net.youmi.android.b.a.b.a.a(context));
  }

  public static synchronized d a(Context context)
  {
    try
    {
      // Created on first call under the class lock; if the constructor throws, null is returned
      // and the next call tries again.
      if (a_4 == null) {
        a_4 = new d(context);
      }
      return a_4;
    }
    catch (Throwable t)
    {
    }
    return a_4;
  }

  public a a(Context context, String packageName, b parser) {
    try {
      a entry = new a(packageName, parser);
      if (b(entry)) {
        return entry;
      }
    } catch (Throwable t) {
    }
    return null;
  }

  public boolean a(Context context, a entry) {
    return a(entry);
  }

  public boolean a(String packageName) {
    return c(g.a(packageName));
  }
}
