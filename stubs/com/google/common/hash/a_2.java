// Stands in for the WMS socket client's connection handler base (obfuscated, not identified; the
// client library is missing): the handler that business messaging's WmsConnection extends. The
// client reads c() (the server's path), d() (headers), e() (parameters) and f() (the service) when
// it connects, and reports to the handler through l() (connected), i() (session set up), o()
// (reconnected), j() (disconnected) and h() (chat ended). See pex.PexStatusChecker.
package com.google.common.hash;

import java.util.HashMap;
import java.util.Hashtable;

public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public abstract String c();

    public abstract HashMap<String, String> d();

    public abstract HashMap<String, String> e();

    public abstract String f();

    public abstract void h();

    public abstract void i(String accessKey, String integOrgId, String integOrgType, String fname, String country, Hashtable<?, ?> otherParameters);

    public abstract void j(boolean status);

    public abstract void l(Hashtable<?, ?> params);

    public abstract void o();
}
