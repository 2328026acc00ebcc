/*
 * One class serves many unrelated roles, and the integer kind chosen at construction selects which
 * one. Every role keeps its objects in the same four untyped fields (owner, target, host, state),
 * and each interface method casts them to the types its role expects, so calling a method on an
 * instance built for a different role ends in a ClassCastException. The roles include a lazily
 * created singleton holding four monitors, a provider that builds a JobCoordinator, ad-load
 * success and failure callbacks, a fragment animation cancel callback, a JavaScript invocation
 * callback, and an event forwarder that rewrites its request records before passing events on.
 */
package app.dispatch;

import AdServices.AdServicesHolder;

import app.hints.ActivityLinks;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.d0_2;

import cancellation.CancelListener;

import com.google.android.gms.internal.ads.AC;
import com.google.android.gms.internal.ads.At;
import com.google.android.gms.internal.ads.BC;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.Fi;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.Hi;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Jj;
import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.Km;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.O0_2;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.P4;
import com.google.android.gms.internal.ads.PC;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.gms.internal.ads.Zh;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hE;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.mE;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.sf;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.tF;
import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.vD;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.wD;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.zt;

import events.EventRepository;

import factory.InstanceFactory;

import inject.InstanceProvider;

import jobs.JobCoordinator;
import jobs.JobSettings;

import providers.TimeSourceProvider;

import settings.SettingsProvider;

import statements.DatabaseStatement;
import statements.DatabaseWriter;

import storage.StorageDatabase;

import tasks.TaskConfig;

import timing.TimeSource;
import timing.TimeSources;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// Shared handler class; the role an instance plays is selected by its kind
public class MultiHandler implements InstanceFactory, CancelListener, uf, cx, mE, wD {

    public final int kind;
    /**
     * Set once by getInstance under the class lock and returned on every later call.
     */
    public static MultiHandler instance;
    /**
     * The four slot fields are public and mutable. Constructors fill them in different orders, so
     * a slot's meaning comes from the constructor used, not from its name.
     */
    public Object target;
    public Object host;
    public Object state;
    public Object owner;

    /**
     * Leaves all four slots null. getInstance uses this with kind 0 and fills them afterwards.
     */
    public MultiHandler(int n) {
        kind = n;
    }

    /**
     * Kind 3 starts with an empty sparse map, an empty sparse flag map and a reference seeded with
     * a fresh P4. owner stays null.
     */
    public MultiHandler() {
        kind = 0x3;
        target = (Object) new SparseArray();
        host = (Object) new SparseBooleanArray();
        state = (Object) new AtomicReference(new P4());
    }

    /**
     * Assigns positionally in the order owner, target, host, state.
     */
    public MultiHandler(Object obj, Object obj2, Object obj3, Object obj4, int n) {
        kind = n;
        owner = obj;
        target = obj2;
        host = obj3;
        state = obj4;
    }

    public MultiHandler(Context context, ViewGroup viewGroup, yg ygVar) {
        kind = 0x5;
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null. state starts null.
        owner = (Object) (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        host = (Object) viewGroup;
        target = (Object) ygVar;
        state = (Object) null;
    }

    /**
     * Kind 6 stores the view in target and the remaining arguments in state, owner and host.
     */
    public MultiHandler(View view, Eg eg, Fi fi, xs xsVar) {
        kind = 0x6;
        target = (Object) view;
        state = (Object) eg;
        owner = (Object) fi;
        host = (Object) xsVar;
    }

    /**
     * target and host start as bC.e and bC.f, and updateRequest may later replace them. state
     * keeps bC so those replacements can reuse bC.e.c and bC.f.c.
     */
    public MultiHandler(BC bC, AC aC) {
        kind = 0xc;
        state = (Object) bC;
        target = (Object) bC.e;
        host = (Object) bC.f;
        owner = (Object) aC;
    }

    /**
     * The argument order here is state, owner, target, host, unlike the five-argument constructor.
     * The boolean only selects this overload and is never read.
     */
    public MultiHandler(Object obj, Object obj2, Object obj3, Object obj4, int n, boolean z) {
        kind = n;
        state = obj;
        owner = obj2;
        target = obj3;
        host = obj4;
    }

    /**
     * Kind 1 serves get(). state is filled from TimeSources.defaultProvider rather than from a
     * parameter.
     */
    public MultiHandler(InstanceProvider contextProvider, InstanceProvider eventsProvider, SettingsProvider settingsProvider) {
        kind = 0x1;
        TimeSourceProvider timeProvider = TimeSources.defaultProvider;
        owner = (Object) contextProvider;
        target = (Object) eventsProvider;
        host = (Object) settingsProvider;
        state = (Object) timeProvider;
    }

    /**
     * Kind 15 builds three helpers on the same database, passing the codes 4, 1 and 2 to their
     * constructors.
     */
    public MultiHandler(StorageDatabase database) {
        kind = 0xf;
        owner = (Object) database;
        target = (Object) new DatabaseWriter(database, 4);
        host = (Object) new DatabaseStatement(database, 1);
        state = (Object) new DatabaseStatement(database, 2);
    }

    /**
     * host and state are new arrays of length ee.a with every entry false. target keeps the
     * caller's array itself.
     */
    public MultiHandler(Ee ee, boolean[] zArr) {
        kind = 0xd;
        owner = (Object) ee;
        target = (Object) zArr;
        host = (Object) (boolean[]) new boolean[ee.a];
        state = (Object) (boolean[]) new boolean[ee.a];
    }

    /**
     * Because the method is synchronized, two first calls racing each other still create only one
     * instance. Later calls ignore their context and config and return the first instance.
     */
    public static synchronized MultiHandler getInstance(Context context, TaskConfig config) {
        if (instance == null) {
            MultiHandler singleton = new MultiHandler(0x0);
            Context applicationContext = context.getApplicationContext();
            singleton.owner = (Object) new OwnerMonitor(applicationContext, config);
            singleton.target = (Object) new TargetMonitor(applicationContext, config);
            singleton.host = (Object) new HostMonitor(applicationContext, config);
            singleton.state = (Object) new StateMonitor(applicationContext, config);
            instance = singleton;
        }
        return instance;
    }

    /**
     * Only the low two bits of n count. For example, n=7 gives 3 and returns true whatever z is;
     * n=2 returns true only when z is true; n=1 or n=0 returns false.
     */
    public static boolean matchesMode(int n, boolean z) {
        if ((n & 0x3) == 0x3) {
            return true;
        }
        if (z) {
            return (n & 0x3) == 0x2;
        } else {
            return false;
        }
    }

    /**
     * Kind 10 success path. Under the lock on the Lr held in state, it clears j, passes the ad to
     * owner, and if a tracker is present records the ad's identifiers, marks success and hands the
     * result to the Bt.
     */
    private final void handleAdLoaded(Object object) {
        Hi hi = (Hi) object;
        synchronized ((Lr) state) {
            ((Lr) state).j = null;
            // Copies state's Mr into the gk only when the flag read with key g9.o5 is true.
            if (((Boolean) H7.d.c.a(g9.o5)).booleanValue()) {
                eq eqVar = hi.g.a;
                Mr mr = ((Lr) state).d;
                ((gk) eqVar.b).d = mr;
            }
            ((xq) owner).e(hi);
            zt ztVar = (zt) target;
            if (ztVar != null) {
                Bt bt = ((Lr) state).h;
                String concat = hi.a.b;
                ztVar.b(concat);
                String str = hi.f.a;
                // Writes the tracker's g under the tracker's own lock, while the other tracker
                // calls here take no lock of their own.
                synchronized (ztVar) {
                    ztVar.g = str;
                }
                ztVar.c(true);
                At e2 = ztVar.e();
                bt.a(e2);
            }
        }
    }

    @Override
    public void I(Throwable throwable) {
        int n = kind;
        switch (n) {
            case 9: {
                // Kind 9 takes the listener and the Ui source from host, notifies the listener,
                // and posts a dx task carrying the error on the executor from state.a. Unlike the
                // other branches, it takes no lock on state.
                gh thiz = (gh) host;
                j7 w = O0_2.w(throwable, ((Ui) thiz.e1.a()).l);
                sj listener = (sj) thiz.U0.a();
                listener.d(w);
                sn loader = (sn) state;
                ((vh) loader.a).a().execute(new dx(this, 29, w));
                String str = w.a;
                String str2 = "NativeAdLoader.onFailure";
                o1_2.F(str2, throwable, str);
                ((xq) owner).zza();
                // The tracker in target is optional. When present, it gets the error, a false
                // success flag, and its result is passed to the Bt from state.f.
                zt ztVar = (zt) target;
                if (ztVar != null) {
                    ztVar.a(w);
                    ztVar.c(false);
                    At callback = ztVar.e();
                    Bt bt = (Bt) loader.f;
                    bt.a(callback);
                }
                return;
            }
            case 10: {
                // The current Zh is read before the lock. When it is null, the error is built with
                // a null second argument.
                Zh zh = (Zh) ((Lr) state).f.c();
                j7 w;
                if (zh == null) {
                    w = O0_2.w(throwable, null);
                } else {
                    w = O0_2.w(throwable, zh.a().l);
                }
                synchronized ((Lr) state) {
                    Lr loader = (Lr) state;
                    loader.j = null;
                    // With a current Zh, its listener gets the error and, only when flag g9.o5 is
                    // set, a Jr task of type 0 is posted. Without one, state.d gets the error and
                    // a fresh Zh is obtained through b(host).
                    if (zh != null) {
                        zh.zzc().d(w);
                        if (((Boolean) H7.d.c.a(g9.o5)).booleanValue()) {
                            ((Lr) state).b.execute(new Jr(this, 0, w));
                        }
                    } else {
                        loader.d.d(w);
                        ((Zh) ((Lr) state).b((Kr) host).C1()).a().f.a();
                    }
                    String str2 = "AppOpenAdLoader.onFailure";
                    o1_2.F(str2, throwable, w.a);
                    ((xq) owner).zza();
                    zt ztVar = (zt) target;
                    if (ztVar != null) {
                        Bt bt = ((Lr) state).h;
                        ztVar.a(w);
                        ztVar.c(false);
                        At e2 = ztVar.e();
                        bt.a(e2);
                    }
                }
                return;
            }
            default: {
                // Default branch, logged as the rewarded loader. It mirrors kind 10 but posts a Jr
                // task of type 2 without checking the flag, and it calls owner.zza last, after the
                // tracker update.
                th rewarded = (th) ((rs) state).f.c();
                j7 w;
                if (rewarded == null) {
                    w = O0_2.w(throwable, null);
                } else {
                    w = O0_2.w(throwable, rewarded.a().l);
                }
                synchronized ((rs) state) {
                    if (rewarded != null) {
                        sj listener = (sj) rewarded.e0.a();
                        listener.d(w);
                        ((rs) state).b.execute(new Jr(this, 2, w));
                    } else {
                        ((rs) state).d.d(w);
                        ((rs) state).a((qs) host).a().a().f.a();
                    }
                    String str2 = "RewardedAdLoader.onFailure";
                    o1_2.F(str2, throwable, w.a);
                    zt ztVar = (zt) target;
                    if (ztVar != null) {
                        Bt bt = ((rs) state).h;
                        ztVar.a(w);
                        ztVar.c(false);
                        At e2 = ztVar.e();
                        bt.a(e2);
                    }
                    ((xq) owner).zza();
                }
                return;
            }
        }
    }

    @Override
    public void d(Object object) {
        Object object2 = object;
        Cb lb = (Lb) object2;
        Sb sb = (Sb) state;
        Jb jb = (Jb) owner;
        Object object4 = target;
        sf sf = (sf) host;
        try {
            ActivityLinks activityLinks = AdServicesHolder.instance.activityLinks;
            String str = UUID.randomUUID().toString();
            Oa.j.a(str, new Rb(sb, jb, sf));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", str);
            // The args value is whatever sb.c's e_4 returns for the object in target.
            jSONObject.put("args", ((Ob) sb.c).e_4(object4));
            lb.n((String) sb.e, jSONObject);
            return;
        } catch (Exception e) {
            String str2 = "Unable to invokeJavascript";
            try {
                sf.e(e);
                lf.e(str2, e);
                return;
            } finally {
                jb.p();
            }
        }
    }

    @Override
    public void e(Object object) {
        Hi hi;
        Object object2 = object;
        switch (kind) {
            case 0x9:
                hi = (Hi) object2;
                // Under the lock on state, it copies state.d's c into the gk's b field, passes the
                // ad to owner, posts an nl task of type 9, then updates the tracker as in the
                // other branches.
                synchronized ((sn) state) {
                    eq eqVar;
                    eqVar = hi.g.a;
                    Object object3 = ((tF) ((sn) state).d).c;
                    sq sqVar = (sq) object3;
                    ((gk) eqVar.b).b = sqVar;
                    ((xq) owner).e(hi);
                    ((vh) ((sn) state).a).a().execute(new nl(this, 0x9));
                    zt ztVar = (zt) target;
                    if (ztVar != null) {
                        Bt bt = (Bt) ((sn) state).f;
                        String concat = hi.a.b;
                        ztVar.b(concat);
                        String str = hi.f.a;
                        synchronized (ztVar) {
                            ztVar.g = str;
                        }
                        ztVar.c(true);
                        At e2 = ztVar.e();
                        bt.a(e2);
                    }
                }
                break;
            case 0xa:
                handleAdLoaded(object2);
                break;
            default:
                // The argument is cast to Km and used through an Hi variable. This branch sets the
                // gk's f field, posts nl type 15 with state.d, and also calls state.d.C().
                hi = (Km) object2;
                synchronized ((rs) state) {
                    eq eqVar;
                    ps psVar;
                    eqVar = hi.g.a;
                    psVar = ((rs) state).d;
                    ((gk) eqVar.b).f = psVar;
                    ((xq) owner).e(hi);
                    ((rs) state).b.execute(new nl(((rs) state).d, 0xf));
                    ((rs) state).d.C();
                    zt ztVar = (zt) target;
                    if (ztVar != null) {
                        Bt bt = ((rs) state).h;
                        String concat = hi.a.b;
                        ztVar.b(concat);
                        String str = hi.f.a;
                        synchronized (ztVar) {
                            ztVar.g = str;
                        }
                        ztVar.c(true);
                        At e2 = ztVar.e();
                        bt.a(e2);
                    }
                }
                return;
        }
    }

    /**
     * Returns a new Jj around the given set on every call.
     */
    public Jj wrapSet(Set set) {
        return new Jj(set);
    }

    @Override
    public void onCancel() {
        // owner holds the animating view and target its parent. Clearing the animation before
        // endViewTransition lets the parent drop the view, and host.d() runs after that.
        View view = (View) owner;
        view.clearAnimation();
        ((ViewGroup) target).endViewTransition(view);
        ((androidx.fragment.app.f) host).d();
        // Log level 2 is Log.VERBOSE, so the cancel message appears only when verbose logging for
        // FragmentManager is enabled.
        if (Log.isLoggable("FragmentManager", 0x2)) {
            Log.v("FragmentManager", new StringBuilder().append("Animation from operation ").append((d0_2) state).append(" has been cancelled.").toString());
        }
    }

    @Override
    public Object get() {
        // Each call resolves all four providers and builds a new JobCoordinator from the context,
        // events and settings.
        Context context = (Context) ((InstanceProvider) owner).get();
        EventRepository events = (EventRepository) ((InstanceProvider) target).get();
        JobSettings settings = (JobSettings) ((InstanceProvider) host).get();
        TimeSource timeSource = (TimeSource) ((InstanceProvider) state).get();
        return new JobCoordinator(context, events, settings);
    }

    @Override
    public void h(int n, hE hEVar, aE aEVar, PC pC) {
        // Forwards to the current target only when updateRequest accepts the event. The same gate
        // applies in j, p, q and t.
        if (updateRequest(n, hEVar)) {
            ((vD) target).b(aEVar, pC);
        }
    }

    /**
     * If hEVar is non-null, this scans owner.c for the first entry with the same d and rebuilds
     * hEVar with the pair (owner.b, hEVar.a). If no entry matches, it returns false and nothing is
     * forwarded. A null hEVar passes with a null request.
     */
    public boolean updateRequest(int n, hE hEVar) {
        hE hEVar2 = (hE) null;
        AC owner = (AC) this.owner;
        if (hEVar != null) {
            int i = 0;
            while (i < owner.c.size()) {
                hE period = (hE) owner.c.get(i);
                if (period.d == hEVar.d) {
                    Pair p = Pair.create(owner.b, hEVar.a);
                    hEVar2 = hEVar.b(p);
                    break;
                }
                i++;
            }
            if (hEVar2 == null) {
                return false;
            }
        }
        // Offsets the index by owner.d, so n=2 with d=5 gives 7.
        int i2 = n + ((AC) this.owner).d;
        // A new vD is built only when the index or the request (compared with vu.d) has changed.
        // Repeated events for the same pair therefore reuse the same target.
        if (((vD) this.target).a != i2 || !vu.d(((vD) this.target).b, hEVar2)) {
            BC bC = (BC) this.state;
            vD e = bC.e;
            this.target = (Object) new vD(e.c, i2, hEVar2);
        }
        // host is refreshed by the same rule, reusing c from bC.f so that it stays tied to the
        // original host object.
        if (((vD) this.host).a != i2 || !vu.d(((vD) this.host).b, hEVar2)) {
            BC bC2 = (BC) this.state;
            vD f = bC2.f;
            this.host = (Object) new vD(f.c, i2, hEVar2);
        }
        return true;
    }

    @Override
    public void j(int n, hE hEVar, PC pC) {
        // Forwards through updateRequest to the current target's a method.
        if (updateRequest(n, hEVar)) {
            ((vD) target).a(pC);
        }
    }

    @Override
    public void p(int n, hE hEVar, aE aEVar, PC pC) {
        if (updateRequest(n, hEVar)) {
            ((vD) target).e(aEVar, pC);
        }
    }

    @Override
    public void q(int n, hE hEVar, aE aEVar, PC pC, IOException iOException, boolean z) {
        // Passes the IOException and flag through unchanged once updateRequest accepts the event.
        if (updateRequest(n, hEVar)) {
            ((vD) target).d(aEVar, pC, iOException, z);
        }
    }

    @Override
    public void t(int n, hE hEVar, aE aEVar, PC pC) {
        if (updateRequest(n, hEVar)) {
            ((vD) target).c(aEVar, pC);
        }
    }
}
