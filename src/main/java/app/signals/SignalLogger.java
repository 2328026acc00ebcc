/*
 * Keeps one untyped target and one boolean flag, and each group of methods casts the target to the
 * type it needs and gives the flag its own meaning. The no-argument constructor pairs with
 * recordSignal and takeSnapshot over a SparseBooleanArray. A DirectionAlgorithm pairs with
 * isSupported, and a RewardedHolder with the two menu callbacks. An sn uploader pairs with d_5,
 * which uploads or discards offline signal rows, and an Mo pairs with e, which turns a signals
 * Bundle into ad formats and network info. An EventTransport pairs with logBillingEvent, and the
 * Context constructor loads a clearcut binder. The caller must build the instance with a target
 * matching the methods it calls, or the casts throw ClassCastException.
 */
package app.signals;

import app.hints.AdPreferences;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.ActionMenuView;

import billing.events.LogEvent;
import billing.tasks.EventTransport;

import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.DA;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.Dl;
import com.google.android.gms.internal.ads.F6;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.G6;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.J6;
import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.KA;
import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.ads.M6;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.O0_2;
import com.google.android.gms.internal.ads.P2;
import com.google.android.gms.internal.ads.Q2;
import com.google.android.gms.internal.ads.R2;
import com.google.android.gms.internal.ads.T6;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.x6;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.s0_2;

import app.actionbar.RewardedHolder;
import app.dynamic.DynamicWrapper;
import app.menu.MenuCallback;
import app.menu.PanelMenu;
import app.menu.PopupController;
import app.text.DirectionAlgorithm;
import app.widget.OverflowPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SignalLogger
    implements cx,
               ft,
               MenuCallback {
    /**
     * The flag's meaning depends on the caller: a re-entry guard in onMenuClosed, the fallback
     * answer in isSupported, a "snapshot taken" mark for recordSignal, a "skip logging" mark for
     * logBillingEvent, a "delete the database" switch in d_5, and the value passed to Ju in e.
     */
    public boolean initialized;
    /**
     * Cast to a different type by each method group; see each method for the type it expects.
     */
    public Object target;

    /**
     * Leaves the flag false, so the methods that read it take their false branch.
     */
    public SignalLogger(Object target) {
        this.target = target;
    }

    public SignalLogger(Object target, boolean initialized) {
        this.target = target;
        this.initialized = initialized;
    }

    /**
     * Starts an empty key set for recordSignal; takeSnapshot later hands the same array to NF.
     */
    public SignalLogger() {
        this.target = new SparseBooleanArray();
    }

    // Loads the dynamite clearcut logger when the flag is enabled.
    public SignalLogger(Context context) {
        g9.b(context);
        final d9 clearcutFlag = g9.a3;
        // Only when the g9.a3 flag reads true is the binder loaded; otherwise target stays null
        // and the flag stays false.
        if ((Boolean) H7.d.c.a(clearcutFlag)) {
            try {
                R2 clearcut;
                try {
                    final IBinder binder = O0_2.R(context).b("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                    final int stubVersion = Q2.a;
                    // A null binder leaves clearcut null, so the W2 call below throws
                    // NullPointerException, which the outer catch absorbs before the log line
                    // runs.
                    if (binder == null) {
                        clearcut = null;
                    }
                    else {
                        // An in-process implementation is used directly; otherwise the binder is
                        // wrapped in a P2 proxy for the named interface.
                        final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                        if (local instanceof R2) {
                            clearcut = (R2)local;
                        }
                        else {
                            clearcut = new P2(binder, "com.google.android.gms.ads.clearcut.IClearcut", 1);
                        }
                    }
                }
                catch (Exception e) {
                    // Wrapping every loading failure in mf lets the single outer catch handle it
                    // along with RemoteException and NullPointerException.
                    throw new mf(e);
                }
                // target is assigned before W2 runs, so if W2 throws RemoteException the target
                // keeps the binder interface while the flag stays false.
                this.target = clearcut;
                new DynamicWrapper(context);
                final DynamicWrapper wrapper = new DynamicWrapper(context);
                ((P2)clearcut).W2(wrapper);
                // The flag becomes true only when every step above finished; the early return
                // skips the failure log.
                this.initialized = true;
                return;
            }
            catch (mf | RemoteException | NullPointerException e) {
            }
            lf.b("Cannot dynamite load clearcut");
        }
    }

    /**
     * The DirectionAlgorithm becomes the target, and defaultRtl becomes the answer isSupported
     * gives when the algorithm is absent or undecided.
     */
    public SignalLogger(DirectionAlgorithm algorithm, boolean defaultRtl) {
        this(algorithm);
        this.initialized = defaultRtl;
    }

    @Override
    public void I(final Throwable t) {
        lf.d("Failed to get signals bundle");
    }

    @Override
    public void onMenuClosed(final PanelMenu menu, final boolean closing) {
        // The flag is raised for the whole dismissal and cleared at the end, so a nested
        // onMenuClosed triggered by dismissing the overflow or popup returns at once.
        if (!this.initialized) {
            this.initialized = true;
            final RewardedHolder rewardedHolder = (RewardedHolder)this.target;
            final ActionMenuView menuView = rewardedHolder.actionBar.a.a;
            if (menuView != null) {
                // Each link in the chain is null-checked, so a missing menu view or presenter
                // skips straight to forwarding the close.
                final OverflowPresenter presenter = menuView.u;
                if (presenter != null) {
                    presenter.dismissOverflow();
                    final PopupController popup = presenter.actionButtonPopup;
                    // The popup is dismissed only when it exists and is showing.
                    if (popup != null && popup.isShowing()) {
                        popup.popup.dismiss();
                    }
                }
            }
            // Forwarding happens even when no menu view exists, so the window callback always
            // learns of the close.
            rewardedHolder.windowCallback.onPanelClosed(108, menu);
            this.initialized = false;
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final boolean isSupported(CharSequence source, int lenSourceEnd) {
        // lenSourceEnd must lie in 0..source.length(); for "abc", 3 is accepted but 4 gives 3 - 4
        // < 0 and throws.
        if (source == null || lenSourceEnd < 0 || source.length() - lenSourceEnd < 0) {
            throw new IllegalArgumentException();
        }
        final DirectionAlgorithm algorithm = (DirectionAlgorithm)this.target;
        // With no algorithm, the answer is the default passed to the constructor.
        if (algorithm == null) {
            return this.isInitialized();
        }
        final int result = algorithm.check(source, lenSourceEnd);
        // A check result of 0 gives true and 1 gives false; any other value falls back to the
        // flag, so with result 2 and defaultRtl true the answer is true.
        return result == 0 || (result != 1 && this.isInitialized());
    }

    @Override
    public Object d_5(final Object o) {
        final sn uploader = (sn)this.target;
        final boolean initialized = this.initialized;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        // With the flag set, the OfflineUpload.db file is deleted and nothing else runs, including
        // the table clearing at the end; the method returns null either way.
        if (initialized) {
            ((Context)uploader.c).deleteDatabase("OfflineUpload.db");
        }
        else {
            uploader.getClass();
            final d9 uploadFlag = g9.I5;
            final H7 flags = H7.d;
            long lastSuccessfulTime = 0L;
            // The g9.I5 flag picks between one oa_upload event plus one oa_signals event per
            // signal, and a single proto handed to the d6 logger.
            if ((boolean)flags.c.a(uploadFlag)) {
                final st uploadEvent = st.b("oa_upload");
                // Statistic index 0 feeds the failed-request count and index 1 the total; the same
                // indices feed the proto branch below.
                uploadEvent.a("oa_failed_reqs", String.valueOf(o1_2.c(sqLiteDatabase, 0)));
                uploadEvent.a("oa_total_reqs", String.valueOf(o1_2.c(sqLiteDatabase, 1)));
                AdServices.AdServicesHolder.instance.clock.getClass();
                uploadEvent.a("oa_upload_time", String.valueOf(System.currentTimeMillis()));
                // Index 2 holds the last successful upload time; with no row, 0 is reported.
                final Cursor cursor = o1_2.R(sqLiteDatabase, 2);
                if (cursor.getCount() > 0) {
                    cursor.moveToNext();
                    lastSuccessfulTime = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
                }
                cursor.close();
                uploadEvent.a("oa_last_successful_time", String.valueOf(lastSuccessfulTime));
                // An empty string is sent when AdPreferences says the session id must be omitted;
                // each per-signal event repeats this check.
                uploadEvent.a("oa_session_id", ((AdPreferences)uploader.g).isSessionIdOmitted() ? "" : ((String)uploader.a));
                ((tt)uploader.f).a(uploadEvent);
                final ArrayList signals = o1_2.M(sqLiteDatabase);
                // The rows are handed to sn.h before being turned into events.
                sn.h(sqLiteDatabase, signals);
                final int size = signals.size();
                for (int i = 0; i < size; i++) {
                    final J6 signal = (J6)signals.get(i);
                    final st signalEvent = st.b("oa_signals");
                    signalEvent.a("oa_session_id", ((AdPreferences)uploader.g).isSessionIdOmitted() ? "" : ((String)uploader.a));
                    final G6 network = signal.v();
                    final String value;
                    // The network type is u() minus one, or "-1" when s() is false.
                    if (network.s()) {
                        value = String.valueOf(network.u() - 1);
                    }
                    else {
                        value = "-1";
                    }
                    final KA formats = signal.z();
                    final String formatsText = new Uv(formats).toString();
                    signalEvent.a("oa_sig_ts", String.valueOf(signal.u()));
                    // Enum-valued getters are reported minus one, so a getter returning 1 is
                    // logged as "0"; counts and latencies are logged unchanged.
                    signalEvent.a("oa_sig_status", String.valueOf(signal.K() - 1));
                    signalEvent.a("oa_sig_resp_lat", String.valueOf(signal.t()));
                    signalEvent.a("oa_sig_render_lat", String.valueOf(signal.s()));
                    signalEvent.a("oa_sig_formats", formatsText);
                    signalEvent.a("oa_sig_nw_type", value);
                    signalEvent.a("oa_sig_wifi", String.valueOf(signal.L() - 1));
                    signalEvent.a("oa_sig_airplane", String.valueOf(signal.H() - 1));
                    signalEvent.a("oa_sig_data", String.valueOf(signal.I() - 1));
                    signalEvent.a("oa_sig_nw_resp", String.valueOf(signal.r()));
                    signalEvent.a("oa_sig_offline", String.valueOf(signal.J() - 1));
                    signalEvent.a("oa_sig_nw_state", String.valueOf(signal.y().a));
                    // The cell type is added only when r() and s() hold and u() equals 2.
                    if (network.r() && network.s() && network.u() == 2) {
                        signalEvent.a("oa_sig_cell_type", String.valueOf(network.t() - 1));
                    }
                    ((tt)uploader.f).a(signalEvent);
                }
            }
            else {
                final ArrayList signalList = o1_2.M(sqLiteDatabase);
                final DA builder = M6.p();
                final String packageName = ((Context)uploader.c).getPackageName();
                // Every setter below is guarded the same way: when c is set, f() runs and c is
                // cleared, so f() runs at most once before the next mutation.
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.u((M6)builder.b, packageName);
                final String model = Build.MODEL;
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.v((M6)builder.b, model);
                final int failedRequests = o1_2.c(sqLiteDatabase, 0);
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.r((M6)builder.b, failedRequests);
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                // The raw signal list from o1_2.M is stored in the proto before sn.h is called
                // with the same list.
                M6.q((M6)builder.b, signalList);
                final int totalRequests = o1_2.c(sqLiteDatabase, 1);
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.s((M6)builder.b, totalRequests);
                AdServices.AdServicesHolder.instance.clock.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.t((M6)builder.b, currentTimeMillis);
                final Cursor statsCursor = o1_2.R(sqLiteDatabase, 2);
                if (statsCursor.getCount() > 0) {
                    statsCursor.moveToNext();
                    lastSuccessfulTime = statsCursor.getLong(statsCursor.getColumnIndexOrThrow("value"));
                }
                statsCursor.close();
                if (builder.c) {
                    builder.f();
                    builder.c = false;
                }
                M6.w((M6)builder.b, lastSuccessfulTime);
                // Built after all six fields are set, so the proto carries the package name,
                // model, counts, upload time and last success time.
                final M6 uploadProto = (M6)builder.d();
                sn.h(sqLiteDatabase, signalList);
                final d6 logger = (d6)uploader.b;
                // The logger's monitor is held while its builder is edited; the edit is skipped
                // when logger.c is false, and a NullPointerException is reported rather than
                // thrown.
                synchronized (logger) {
                    if (logger.c) {
                        try {
                            final DA logBuilder = logger.b;
                            if (logBuilder.c) {
                                logBuilder.f();
                                logBuilder.c = false;
                            }
                            B6.y((B6)logBuilder.b, uploadProto);
                        }
                        catch (NullPointerException e) {
                            AdServices.AdServicesHolder.instance.errorReporter.g("AdMobClearcutLogger.modify", e);
                        }
                    }
                }
                final DA versionBuilder = T6.p();
                final int primaryVersion = ((of)uploader.d).b;
                if (versionBuilder.c) {
                    versionBuilder.f();
                    versionBuilder.c = false;
                }
                T6.q((T6)versionBuilder.b, primaryVersion);
                final int secondaryVersion = ((of)uploader.d).c;
                if (versionBuilder.c) {
                    versionBuilder.f();
                    versionBuilder.c = false;
                }
                T6.r((T6)versionBuilder.b, secondaryVersion);
                // The client type is 0 when the of flag d is set, otherwise 2.
                int clientType = 2;
                if (((of)uploader.d).d) {
                    clientType = 0;
                }
                if (versionBuilder.c) {
                    versionBuilder.f();
                    versionBuilder.c = false;
                }
                T6.s((T6)versionBuilder.b, clientType);
                final T6 versionInfo = (T6)versionBuilder.d();
                final d6 versionLogger = (d6)uploader.b;
                synchronized (versionLogger) {
                    if (versionLogger.c) {
                        try {
                            final A6 eventBuilder = versionLogger.b;
                            // The version info is set on a builder taken from the existing entry,
                            // which is then stored back through eventBuilder.h.
                            final x6 entryBuilder = (x6)((B6)eventBuilder.b).q().l();
                            entryBuilder.g(versionInfo);
                            eventBuilder.h(entryBuilder);
                        }
                        catch (NullPointerException e) {
                            AdServices.AdServicesHolder.instance.errorReporter.g("AdMobClearcutLogger.modify", e);
                        }
                    }
                }
                ((d6)uploader.b).b(10004);
            }
            // Both upload branches end here: all signal rows are deleted and the failed and total
            // counters are reset to 0, while the last success time row is left as is.
            sqLiteDatabase.delete("offline_signal_contents", null, null);
            final ContentValues contentValues = new ContentValues();
            contentValues.put("value", 0);
            sqLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[] { "failed_requests" });
            final ContentValues contentValues2 = new ContentValues();
            contentValues2.put("value", 0);
            sqLiteDatabase.update("offline_signal_statistics", contentValues2, "statistic_name = ?", new String[] { "total_requests" });
        }
        return null;
    }

    @Override
    public void e(final Object o) {
        final Bundle bundle = (Bundle)o;
        final Mo mo = (Mo)this.target;
        // Nothing is done when mo.f.i() is true; otherwise the bundle becomes a Ju and a queued
        // request.
        if (!mo.f.i()) {
            // ad_types is accepted as a List or a String[]; any other value, or a missing key,
            // yields an empty list.
            final Object value = bundle.get("ad_types");
            final List<?> rawTypes;
            if (value instanceof List) {
                rawTypes = (List<?>)value;
            }
            else if (value instanceof String[]) {
                rawTypes = Arrays.asList((String[])value);
            }
            else {
                rawTypes = null;
            }
            List<String> list;
            if (rawTypes == null) {
                list = Collections.emptyList();
            }
            else {
                final ArrayList<String> strings = new ArrayList<String>(rawTypes.size());
                for (final Object next : rawTypes) {
                    // Non-String entries are dropped, so [\"banner\", 5] keeps only \"banner\".
                    if (next instanceof String) {
                        strings.add((String)next);
                    }
                }
                list = Collections.unmodifiableList(strings);
            }
            final ArrayList<q6> formats = new ArrayList<q6>();
            final Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                final String adType = iterator.next();
                int typeIndex;
                // Unknown names map to AD_FORMAT_TYPE_UNSPECIFIED rather than being skipped, and
                // duplicates are kept in order, so [\"native\", \"video\"] gives
                // NATIVE_APP_INSTALL then UNSPECIFIED.
                switch (adType) {
                    case "banner": {
                        typeIndex = 0;
                        break;
                    }
                    case "native": {
                        typeIndex = 1;
                        break;
                    }
                    case "rewarded": {
                        typeIndex = 2;
                        break;
                    }
                    case "interstitial": {
                        typeIndex = 3;
                        break;
                    }
                    default: {
                        typeIndex = -1;
                        break;
                    }
                }
                q6 format;
                switch (typeIndex) {
                    case 0: {
                        format = q6.BANNER;
                        break;
                    }
                    case 1: {
                        format = q6.NATIVE_APP_INSTALL;
                        break;
                    }
                    case 2: {
                        format = q6.REWARD_BASED_VIDEO_AD;
                        break;
                    }
                    case 3: {
                        format = q6.INTERSTITIAL;
                        break;
                    }
                    default: {
                        format = q6.AD_FORMAT_TYPE_UNSPECIFIED;
                        break;
                    }
                }
                formats.add(format);
            }
            // The state is read from the nested device then network bundles with a default of -1,
            // and Mo.h maps it to L6 with UNSPECIFIED as the fallback.
            final int networkState = O0_2.g(O0_2.g(bundle, "device"), "network").getInt("active_network_state", -1);
            final L6 state = (L6)Mo.h.get(networkState, L6.UNSPECIFIED);
            final F6 networkBuilder = G6.p();
            // cnt defaults to -2 and gnt to 0 when absent.
            final int cellularState = bundle.getInt("cnt", -2);
            final int networkType = bundle.getInt("gnt", 0);
            // cnt -1 sets mo.g to 2 and leaves the network builder empty; any other value sets
            // mo.g to 1 and fills it in.
            if (cellularState == -1) {
                mo.g = 2;
            }
            else {
                mo.g = 1;
                // cnt 0 gives g(2) and 1 gives g(3); anything else, including the -2 default,
                // gives g(1).
                if (cellularState == 0) {
                    networkBuilder.g(2);
                }
                else if (cellularState != 1) {
                    networkBuilder.g(1);
                }
                else {
                    networkBuilder.g(3);
                }
                int generation = 1;
                // gnt values are grouped into generation codes 2, 3 or 5; any unlisted value, such
                // as the default 0, keeps 1, and gnt 13 gives 5.
                switch (networkType) {
                    case 16:
                    case 11:
                    case 7:
                    case 4:
                    case 2:
                    case 1: {
                        generation = 2;
                        break;
                    }
                    case 17:
                    case 15:
                    case 14:
                    case 12:
                    case 10:
                    case 9:
                    case 8:
                    case 6:
                    case 5:
                    case 3: {
                        generation = 3;
                        break;
                    }
                    case 13: {
                        generation = 5;
                        break;
                    }
                }
                if (networkBuilder.c) {
                    networkBuilder.f();
                    networkBuilder.c = false;
                }
                G6.w((G6)networkBuilder.b, generation);
            }
            final G6 network = (G6)networkBuilder.d();
            // Ju takes this logger, the flag, the formats, the network info and the mapped state.
            final Ju ju = new Ju(this, this.initialized, formats, network, state);
            final Dl dispatcher = mo.e;
            final De request = new De((Fo)dispatcher.b, 7);
            final kx executor = (kx)dispatcher.c;
            // The request is run on the dispatcher's executor, and the result goes to Yn wrapping
            // ju on the same executor.
            ex.H(((qf)executor).c(request), new Yn(ju, 4), executor);
        }
    }

    public void recordSignal(final int n) {
        // !initialized is passed to o1_2.d0, so after takeSnapshot has set the flag the value
        // passed becomes false.
        o1_2.d0(true ^ this.initialized);
        ((SparseBooleanArray)this.target).append(n, true);
    }

    public void logBillingEvent(final b2_2 entry) {
        // A set flag makes every call skip and log instead.
        if (this.initialized) {
            s0_2.f("BillingLogger", "Skipping logging since initialization failed.");
        }
        else {
            try {
                ((EventTransport)this.target).send(new LogEvent(entry));
            }
            catch (final Throwable t) {
                s0_2.f("BillingLogger", "logging failed.");
            }
        }
    }

    public NF takeSnapshot() {
        // Same o1_2.d0 call as recordSignal; the flag is then raised, so any later recordSignal or
        // takeSnapshot passes false.
        o1_2.d0(true ^ this.initialized);
        this.initialized = true;
        // NF gets the same array that recordSignal appends to.
        return new NF((SparseBooleanArray)this.target);
    }

    @Override
    public boolean onMenuOpened(final PanelMenu menu) {
        ((RewardedHolder)this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Leaves the target null and the flag false.
     */
    public SignalLogger(int unused) {}
}
