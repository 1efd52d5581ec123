/*
 * Wraps one measurement SDK instance behind the AnalyticsConnector interface and hands out a
 * single connector for the process. getInstance builds that connector lazily under a class lock.
 * For the default app, it also passes the default data-collection flag to the SDK and subscribes
 * to later DataCollectionState events. Each public method runs one or more b_2 checks first and
 * forwards to measurementSdk only when they pass; otherwise it returns without effect, or returns
 * null. Listener wrappers are kept in a concurrent map keyed by origin, so each origin has at most
 * one entry.
 */
package analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import common.Preconditions;

import eventbus.EventPublisher;

import firebase.DataCollectionState;
import firebase.Firebase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import measurement.MeasurementSdk;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    /**
     * Set once by getInstance. Because it is volatile, a thread that sees it non-null outside the
     * lock also sees the fully built connector.
     */
    private static volatile AnalyticsConnector instance;
    final MeasurementSdk measurementSdk;
    /**
     * Holds listener wrappers keyed by origin string. Being a ConcurrentHashMap, it needs no outer
     * lock for registration.
     */
    final Map listeners;

    AnalyticsConnectorImpl(MeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * All four arguments are checked on every call, even after the instance exists. Later calls
     * return the first connector whatever app or context they pass.
     */
    public static AnalyticsConnector getInstance(Firebase firebaseApp, Context context, EventPublisher eventPublisher) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(eventPublisher);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the unlocked test skips the lock once the connector exists, and
        // the locked test stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Holds at most the one default flag. For a non-default app it stays empty and
                    // no subscription is made.
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Keep the measurement SDK in sync with later data collection changes
                        eventPublisher.subscribe(DataCollectionState.class, Runnable::run, event -> {
                            boolean enabled = ((DataCollectionState) event.getPayload()).enabled;
                            // A handler running on another thread blocks on this same class lock
                            // until the creating thread has set instance, so the lookup below
                            // finds it.
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).measurementSdk.setDataCollectionEnabled(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // The subscription above is registered before this assignment; the SDK comes
                    // from y2_2.u(...).r() given the application context and the bundle.
                    instance = new AnalyticsConnectorImpl(y2_2.u(context, null, null, null, bundle).r());
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for an empty origin or an origin with no non-null entry in listeners.
     */
    private final boolean isListenerRegistered(String origin) {
        return (origin.isEmpty() || !listeners.containsKey(origin) || listeners.get(origin) == null) ? false : true;
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        return measurementSdk.getUserProperties(null, null, includeInternal);
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // A null bundle is replaced with an empty Bundle, so the checks and the SDK never receive
        // null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Three b_2 checks run in order, and the first one returning false ends the call silently
        // with nothing logged. Only when all three pass is b_2.d applied to the bundle before
        // logEvent.
        if (!b_2.i(origin)) {
            return;
        }
        if (!b_2.g(name, bundle)) {
            return;
        }
        if (!b_2.e(origin, name, bundle)) {
            return;
        }
        b_2.d(origin, name, bundle);
        measurementSdk.logEvent(origin, name, bundle);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return measurementSdk.getMaxUserProperties(origin);
    }

    @Override
    public void clearConditionalUserProperty(String propertyName, String eventName, Bundle eventParams) {
        // The event check runs only when eventName is non-null; a null eventName goes straight to
        // the SDK.
        if (eventName != null && !b_2.g(eventName, eventParams)) {
            return;
        }
        measurementSdk.clearConditionalUserProperty(propertyName, eventName, eventParams);
    }

    @Override
    public void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        if (!b_2.f(conditionalUserProperty)) {
            return;
        }
        // The property is passed through b_2.a before reaching the SDK.
        measurementSdk.setConditionalUserProperty(b_2.a(conditionalUserProperty));
    }

    @Override
    public AnalyticsConnector.Listener registerListener(String origin, AnalyticsConnector.AnalyticsConnectorListener analyticsConnectorListener) {
        Preconditions.checkNotNull(analyticsConnectorListener);
        if (!b_2.i(origin)) {
            return null;
        }
        // A second registration for the same origin returns null and keeps the first wrapper.
        if (isListenerRegistered(origin)) {
            return null;
        }
        MeasurementSdk measurementSdk = this.measurementSdk;
        Object obj = null;
        // Only the origins "fiam" and "clx" get a wrapper. Any other origin that passes b_2.i
        // returns null and adds nothing to listeners.
        if ("fiam".equals(origin)) {
            obj = new d_2(measurementSdk, analyticsConnectorListener);
        } else if ("clx".equals(origin)) {
            obj = new f_2(measurementSdk, analyticsConnectorListener);
        }
        if (obj == null) {
            return null;
        }
        listeners.put(origin, obj);
        // The returned handle is an empty Listener with no reference to the stored wrapper.
        return new AnalyticsConnector.Listener() {
        };
    }

    @Override
    public List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(String origin, String name) {
        // A fresh list is built on each call. Each Bundle is converted with b_2.b in the SDK's
        // order, and an empty SDK result yields an empty list.
        ArrayList arrayList = new ArrayList();
        Iterator it = measurementSdk.getConditionalUserProperties(origin, name).iterator();
        while (it.hasNext()) {
            arrayList.add(b_2.b((Bundle) it.next()));
        }
        return arrayList;
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        // Both checks must pass; otherwise the value is dropped without error.
        if (!b_2.i(origin)) {
            return;
        }
        if (!b_2.j(origin, name)) {
            return;
        }
        measurementSdk.setUserProperty(origin, name, value);
    }
}
