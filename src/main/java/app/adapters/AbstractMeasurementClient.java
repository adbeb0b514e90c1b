/*
 * Connects the platform MeasurementManager, which replies through an executor and an outcome
 * receiver, to methods that take a ResumeCallback and return a result object. Each public method
 * passes this to a static helper. Each helper that completes wraps the intercepted callback in a
 * ConnectionHelper, prepares it, and hands it to the manager inside an OutcomeCallback before
 * reading its result. The manager given at construction is the only field this class adds, and
 * every call shares it.
 */
package app.adapters;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import ads.MeasurementApi;

import continuations.ContinuationUtils;

import coroutinecore.ResumeCallback;

import coroutines.CoroutineScopes;
import coroutines.ConnectionHelper;

import core.AsyncTaskBase;

import executors.MainExecutor;

import outcome.OutcomeCallback;

import suspension.SuspendState;

public abstract class AbstractMeasurementClient extends MeasurementApi {
    /**
     * Set once in the constructor; every helper reaches the platform only through this instance.
     */
    public final MeasurementManager measurementManager;

    public AbstractMeasurementClient(MeasurementManager measurementManager) {
        super(1);
        this.measurementManager = measurementManager;
    }

    public static Object doRegisterWebSource(AbstractMeasurementClient client, WebSourceRequest request, ResumeCallback callback) {
        new ConnectionHelper(1, ContinuationUtils.intercepted(callback)).prepare();
        MeasurementManager measurementManager = client.measurementManager;
        throw null;
    }

    public static Object doGetMeasurementApiStatus(AbstractMeasurementClient client, ResumeCallback callback) {
        // The helper is built and prepared before the platform call, so it already exists when it
        // is handed to the OutcomeCallback for the reply.
        ConnectionHelper helper = new ConnectionHelper(1, ContinuationUtils.intercepted(callback));
        helper.prepare();
        // The platform signature makes MainExecutor the executor for the reply and OutcomeCallback
        // its receiver, which is built around the helper.
        client.measurementManager.getMeasurementApiStatus(new MainExecutor(1), new OutcomeCallback(helper));
        // The result may be SuspendState.COROUTINE_SUSPENDED, as the registration helpers check.
        // Here it is returned unchanged, so a finished call yields the status value itself.
        Object result = helper.getResult();
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object doDeleteRegistrations(AbstractMeasurementClient client, DeletionRequest request, ResumeCallback callback) {
        // Deletion runs as a DeleteRegistrationsBlock through CoroutineScopes.runInScope with the
        // caller's callback, not through a ConnectionHelper.
        Object result = CoroutineScopes.runInScope(new DeleteRegistrationsBlock(client, null, 0), callback);
        // The suspension marker passes through; any other value is replaced with
        // AsyncTaskBase.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : AsyncTaskBase.INSTANCE;
    }

    public static Object doRegisterSource(AbstractMeasurementClient client, Uri uri, InputEvent inputEvent, ResumeCallback callback) {
        ConnectionHelper helper = new ConnectionHelper(1, ContinuationUtils.intercepted(callback));
        helper.prepare();
        client.measurementManager.registerSource(uri, inputEvent, new MainExecutor(1), new OutcomeCallback(helper));
        Object result = helper.getResult();
        // The registration result itself is not returned: the marker passes through, and anything
        // else becomes AsyncTaskBase.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : AsyncTaskBase.INSTANCE;
    }

    public static Object doRegisterTrigger(AbstractMeasurementClient client, Uri uri, ResumeCallback callback) {
        ConnectionHelper helper = new ConnectionHelper(1, ContinuationUtils.intercepted(callback));
        helper.prepare();
        client.measurementManager.registerTrigger(uri, new MainExecutor(1), new OutcomeCallback(helper));
        Object result = helper.getResult();
        return result == SuspendState.COROUTINE_SUSPENDED ? result : AsyncTaskBase.INSTANCE;
    }

    public static Object doRegisterWebTriggers(AbstractMeasurementClient client, WebTriggerRequest request, ResumeCallback callback) {
        new ConnectionHelper(1, ContinuationUtils.intercepted(callback)).prepare();
        MeasurementManager measurementManager = client.measurementManager;
        throw null;
    }

    public static Object doRegisterWebSourceSpecs(AbstractMeasurementClient client, WebSourceSpecsRequest request, ResumeCallback callback) {
        new ConnectionHelper(1, ContinuationUtils.intercepted(callback)).prepare();
        MeasurementManager measurementManager = client.measurementManager;
        throw null;
    }

    @Override // ads.MeasurementApi
    public Object getMeasurementApiStatus(ResumeCallback callback) {
        return doGetMeasurementApiStatus(this, callback);
    }

    @Override // ads.MeasurementApi
    public Object registerSource(Uri uri, InputEvent inputEvent, ResumeCallback callback) {
        return doRegisterSource(this, uri, inputEvent, callback);
    }

    @Override // ads.MeasurementApi
    public Object registerTrigger(Uri uri, ResumeCallback callback) {
        return doRegisterTrigger(this, uri, callback);
    }

    public Object registerWebSource(WebSourceRequest request, ResumeCallback callback) {
        return doRegisterWebSource(this, request, callback);
    }

    public Object registerWebTriggers(WebTriggerRequest request, ResumeCallback callback) {
        return doRegisterWebTriggers(this, request, callback);
    }

    public Object deleteRegistrations(DeletionRequest request, ResumeCallback callback) {
        return doDeleteRegistrations(this, request, callback);
    }

    public Object registerWebSourceSpecs(WebSourceSpecsRequest request, ResumeCallback callback) {
        return doRegisterWebSourceSpecs(this, request, callback);
    }
}
