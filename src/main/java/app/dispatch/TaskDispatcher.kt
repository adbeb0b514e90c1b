/*
 * Implements many callback interfaces in one class and picks the behaviour of each call from the
 * integer type given at construction, casting target to whatever that branch expects. Which
 * interface method is invoked and the type together select the branch, so a type paired with the
 * wrong kind of target fails with a ClassCastException at the first cast. Apart from the two
 * constructor values, no state is kept between calls. Paged Firestore loads write their results
 * back into the owning activity's list, adapter, cursor and last-page flag, while the database
 * jobs each run inside their own SQLite transaction.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.firebase.FirebaseApp
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import app.auth.ErrorCodeException
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseUser
import authtasks.AuthCallback
import com.firebase.ui.auth.data.model.UserCancellationException
import com.google.firebase.FirebaseNetworkException
import app.ads.BackendRequest
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.g0_2
import com.google.firebase.messaging.i0_2
import com.google.firebase.messaging.o_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.messaging.w_2
import com.google.firebase.storage.StorageRegistrar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.encoders.EncodingException
import com.firebase.ui.auth.ErrorCodes
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.firebase.ui.auth.data.model.FlowParameters
import com.firebase.ui.auth.data.model.IntentRequiredException
import com.firebase.ui.auth.data.model.Resource
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import app.listeners.PostStatusLoadListener
import logging.EventStoreHolder
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.QuerySnapshot
import screens.LinkScreen
import screens.ResponseListenerHolder
import service.ServiceListener
import r8.e_2
import signin.GoogleSignInHelper
import status.urdu.com.urdustatus.R
import status.urdu.com.urdustatus.adapter.Note_Categories
import status.urdu.com.urdustatus.adapter.Note_qa
import status.urdu.com.urdustatus.adapter.adapterPostStatus
import status.urdu.com.urdustatus.adapter.adapterQA
import status.urdu.com.urdustatus.favourite
import status.urdu.com.urdustatus.img
import status.urdu.com.urdustatus.myAllPost
import status.urdu.com.urdustatus.myPostStatus
import status.urdu.com.urdustatus.poetryAllCategories
import status.urdu.com.urdustatus.postReportActivity
import status.urdu.com.urdustatus.questionAnswer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import tasks.RunnableDispatcher
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse
import com.google.android.datatransport.cct.CctTransportBackend
import com.firebase.ui.auth.ui.HelperActivityBase
import viewmodel.FlowHandler

/** Shared callback whose behaviour is selected by [type]; [target] is the object it acts on. */
class TaskDispatcher(
    val target: Any?,
    val type: Int,
) : OnFailureListener,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>,
    adapterPostStatus.OnItemClickListener,
    Continuation<Any?, Any?>,
    ComponentFactory,
    OnSuccessListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ServiceListener,
    Observer<Any?> {

    /**
     * Posts a gzip-compressed JSON log request and maps the outcome to an HttpResponse. Connect
     * and encode failures become status 500 or 400 instead of exceptions. An IOException while
     * reading the status or body still propagates to the caller.
     */
    @Throws(IOException::class)
    fun send(request: BackendRequest): HttpResponse {
        // send requires a CctTransportBackend target, which supplies the read timeout and the JSON
        // encoder configuration used below.
        val backend = target as CctTransportBackend
        val url = request.url as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the end of this
        // method, where its Location header is returned instead of a body.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The gzip Content-Encoding matches the GZIPOutputStream wrapped around the body below,
        // and Accept-Encoding lets the server compress its reply, which is handled when the
        // response is read.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries a key; a null key sends the
        // request without it.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the gzip stream before the connection stream, so the gzip
            // trailer is written and the body is complete before the response code is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.requestBody as BatchedLogRequest
                    // The writer buffers characters in front of the gzip stream and is never
                    // closed itself, so the explicit flush after encoding is what pushes the JSON
                    // into the stream before it closes.
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as JsonDataEncoderBuilder
                    // The encoder context is built from the builder's registered object and value
                    // encoders, its fallback encoder and its null-value setting, so the batched
                    // request is serialised by the same rules as other encodes.
                    val jsonEncoder = JsonValueObjectEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonEncoder.add(body)
                    // finishNesting closes any JSON object still open, so the written body is well
                    // formed before the flush.
                    jsonEncoder.finishNesting()
                    jsonEncoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // A refused connection is reported as status 500 with no redirect URL and a wait of 0
            // ms instead of being thrown.
            android.support.v4.media.session.a_2.g(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            android.support.v4.media.session.a_2.g(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            // Encoding failures and any other IOException raised while writing the body become
            // status 400 with no redirect and no wait.
            android.support.v4.media.session.a_2.g(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            android.support.v4.media.session.a_2.g(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        android.support.v4.media.session.a_2.f(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        android.support.v4.media.session.a_2.f(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // Status 301, 302 and 307 skip to the Location lookup; any other code except 200, for
        // example 404, returns at once with wait 0 and the body unread.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // The wait comes from the JSON body, so a 200 reply whose body yields 60000
                    // returns HttpResponse(200, null, 60000).
                    val nextRequestWaitMillis =
                        LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    return HttpResponse(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        // For a redirect the Location header becomes the returned URL, and the wait is 0.
        val location = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * The factory hands the StorageRegistrar target and the component container to
     * StorageRegistrar.a and returns whatever that produces.
     */
    override fun create(container: ComponentContainer): Any? {
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }

    /**
     * Runs as a SynchronizationGuard critical section; type 20 returns ClientMetrics, type 21 a
     * deleted-row count, and the other branches return null.
     */
    override fun execute(): Any? {
        when (type) {
            20 -> {
                // Type 20 reads every row of log_event_dropped in one transaction; the row handler
                // receives the store, an empty per-source map and the builder with its fields
                // reset, and its return value is cast to ClientMetrics.
                val eventStore = target as SQLiteEventStore
                val metricsBuilder = w_2(11, false)
                metricsBuilder.c = null
                metricsBuilder.d = ArrayList<Any?>()
                metricsBuilder.e = null
                metricsBuilder.b = ""
                val droppedBySource = HashMap<Any?, Any?>()
                val db = eventStore.database()
                // setTransactionSuccessful is reached only when the query and the cursor handler
                // finish without throwing; endTransaction in the finally block otherwise rolls
                // back, and an exception still propagates.
                db.beginTransaction()
                var metrics: ClientMetrics
                try {
                    metrics =
                        SQLiteEventStore.tryWithCursor(
                            db.rawQuery(
                                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                arrayOf<String>()
                            ),
                            o_2(eventStore, droppedBySource, metricsBuilder, 4)
                        ) as ClientMetrics
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return metrics
            }

            // Type 21 expires old events: with a clock time of 1,000,000 and a clean-up age of
            // 600,000 the threshold is 400,000, and every event whose timestamp_ms is below it is
            // counted and then deleted.
            21 -> {
                val eventStore = target as SQLiteEventStore
                val retentionThreshold = eventStore.clock.getTime() - eventStore.config.eventCleanUpAge
                val db = eventStore.database()
                var changesCount: Int
                db.beginTransaction()
                try {
                    // The same argument array feeds both the count query and the delete, so inside
                    // one transaction the events recorded as dropped and the events removed use
                    // the same threshold.
                    val strings = arrayOf(retentionThreshold.toString())
                    db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strings)
                        .use { cursor ->
                            while (cursor.moveToNext()) {
                                val messageExpired = cursor.getInt(0)
                                val transportName = cursor.getString(1)
                                // Each transport's count of expired events is recorded as
                                // MESSAGE_TOO_OLD drops before the rows are deleted.
                                eventStore.recordLogEventDropped(messageExpired, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                            }
                        }
                    // The returned count is the number of rows deleted, which is 0 when no event
                    // is older than the threshold.
                    changesCount = db.delete("events", "timestamp_ms < ?", strings)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return changesCount
            }

            // Type 22 clears the dropped-event counters and stamps last_metrics_upload_ms in one
            // transaction, so either both changes are committed or neither is.
            22 -> {
                val holder = target as EventStoreHolder
                val eventStore = holder.metricsStore as SQLiteEventStore
                val db = eventStore.database()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock time is concatenated into the SQL as a numeric literal
                    // rather than bound as an argument.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                // For any other type, the target's c field must hold the SQLiteEventStore and its
                // d field a BackendRequest.
                val holder = target as w_2
                val eventStore = holder.c as SQLiteEventStore
                @Suppress("UNCHECKED_CAST")
                val contexts = eventStore.inTransaction(com.google.android.gms.internal.ads.a_2(28)) as Iterable<PersistedEvent>

                // Each persisted event returned by the transaction is scheduled separately, with 1
                // and false passed for every event.
                for (context in contexts) {
                    (holder.d as BackendRequest).schedule(context, 1, false)
                }
            }
        }
        // Types 22 and the default branch fall through to here and return null.
        return null
    }

    /**
     * refresh requires a ResponseListenerHolder target and only asks it to reload.
     */
    override fun refresh() {
        (target as ResponseListenerHolder).reload()
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            // Type 18 acts only when the saved state is null, so an activity recreated with saved
            // state does not start the sign-in flow a second time.
            18 -> {
                val savedInstanceState = target as Bundle?
                if (savedInstanceState == null) {
                    val viewModel = KickoffActivity.S
                    // When the flow parameters hold an email link, the catcher activity intent is
                    // delivered as a failure state wrapping an IntentRequiredException with request code 106.
                    // Otherwise the method picker starts.
                    if (!TextUtils.isEmpty((viewModel.arguments as FlowParameters).emailLink)) {
                        val flowIntent = HelperActivityBase.createIntent(
                            viewModel.application,
                            EmailLinkCatcherActivity::class.java,
                            viewModel.arguments as FlowParameters
                        )
                        val flowResult = IntentRequiredException(flowIntent, 106)
                        viewModel.setResult(Resource.forFailure(flowResult))
                    } else {
                        viewModel.startAuthMethodChoice()
                    }
                }
            }

            else -> {
                // Any other type treats the target as a one-argument function, passes it the
                // result and discards the function's return value.
                val callback = target as (Any?) -> Any?
                callback.invoke(result)
            }
        }
    }

    /**
     * Only a Resource whose status is 2 clears the screen's text field; every other status leaves
     * the text as it is.
     */
    override fun onChanged(value: Any?) {
        val state = value as Resource<*>
        val screen = target as LinkScreen
        if (state.status == 2) {
            screen.textField.setText("")
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            // Type 11 maps the reply Bundle in order: a registration_id is returned first, then an
            // unregistered value; an error of "RST" becomes INSTANCE_ID_RESET and any other error
            // text becomes the IOException message, so an error of "TIMEOUT" throws
            // IOException("TIMEOUT"). A null Bundle, or one with none of these keys, throws
            // SERVICE_NOT_AVAILABLE.
            11 -> {
                target as ComponentContainer
                (task.getResult(IOException::class.java) as Bundle?).let {
                    if (it != null) {
                        it.getString("registration_id")?.let { registrationId -> return registrationId }
                        it.getString("unregistered")?.let { unregistered -> return unregistered }
                        val error = it.getString("error")
                        if (error == "RST")
                            throw IOException("INSTANCE_ID_RESET")

                        if (error != null)
                            throw IOException(error)

                        Log.w("FirebaseMessaging", "Unexpected response: $it", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                    else {
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            }

            // Reading task.result rethrows a failure of the previous task, so sign-out and the
            // refresher clean-up run only after that task succeeded.
            16 -> {
                val handler = target as AuthUI
                task.result

                handler.mAuth.signOut()

                // When the v member is present, its refresher's pending runnable is removed from
                // the refresher's handler so that no refresh runs after sign-out.
                handler.mAuth.v?.let {
                    it.refresher.handler.removeCallbacks(it.refresher.refreshRunnable)
                }

                return null
            }

            else -> {
                // The default branch likewise rethrows a failed previous task, then looks up the
                // FirebaseAuth instance of the app named by the user and returns the result of the
                // call on its e member.
                val user = target as FirebaseUser
                task.result

                val firebaseAuth = FirebaseAuth.getInstance(
                    FirebaseApp.getApp((user as e_2).appName)
                )

                return firebaseAuth.e.zza(user, AuthCallback(firebaseAuth, user))
            }
        }
    }


    override fun onFailure(ex: Exception) {
        // Type 0 hands an ApiException's status code to the holder and wraps every other exception
        // in a failure Resource; type 24 always sets a failure Resource.
        when (type) {
            0 -> {
                val holder = target as ConfigHolder
                if (ex is ApiException) {
                    val statusCode = ex.statusCode
                    holder.onStatusCode(statusCode)
                } else {
                    holder.setResult(Resource.forFailure(ex))
                }
            }

            24 -> {
                val handler = target as FlowHandler
                handler.setResult(Resource.forFailure(ex))
            }

            19 -> {
                // Type 19 finishes the kickoff activity with RESULT_CANCELED and an error intent,
                // whatever exception arrives.
                val activity: HelperActivityBase = target as KickoffActivity
                // Error code 2 carries its friendly message and the original exception.
                activity.finishWithResult(
                    IdpResponse.getErrorIntent(
                        ErrorCodeException(
                            2,
                            ErrorCodes.toFriendlyMessage(2),
                            ex
                        )
                    ), Activity.RESULT_CANCELED
                )
            }

            else -> {
                val activity: Activity = target as AuthMethodPickerActivity

                // The default branch signs out of Google sign-in only for network failures and
                // user cancellation; it ignores every other exception.
                if (ex is FirebaseNetworkException || ex is UserCancellationException) {
                    GoogleSignInHelper.getInstance(activity.application).signOut()
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        val imageActivity = target as img
        val activityResult = result as ActivityResult

        // Only a RESULT_OK result that carries a data Uri posts RunnableDispatcher type 6 to the
        // activity's handler; cancelled results and results without data are ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val selectedImageUri = activityResult.intent?.data
            selectedImageUri?.let { imageActivity.handler.post(RunnableDispatcher(6, imageActivity, it)) }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            // Types 1, 3 and 4 run the same paged load. The progress bar is hidden and the toast
            // is shown before success is checked, so both also happen when the query fails.
            1 -> {
                val favouriteActivity = target as favourite
                favouriteActivity.progressBar.visibility = View.INVISIBLE
                Toast.makeText(
                    favouriteActivity.applicationContext,
                    favouriteActivity.resources.getString(R.string.pleaseWaitDownloadingMore),
                    Toast.LENGTH_SHORT
                ).show()
                if(task.isSuccessful && task.result != null)
                {
                    val result=task.result as QuerySnapshot
                    // Each change is appended as a Note_Categories. With PAGE_SIZE 10 and a page
                    // of 7 documents, the last-page flag is set and the cursor becomes document 6,
                    // the last one; an empty successful page runs no iteration and leaves the
                    // cursor unchanged.
                    for(change in result.getDocumentChanges()) {
                        val note = change.document.toObject(Note_Categories::class.java)
                        favouriteActivity.postList.add(note)
                        favouriteActivity.adapter.notifyDataSetChanged()
                        // A page with fewer documents than PAGE_SIZE is the last one.
                        if(result.size()<favouriteActivity.PAGE_SIZE){
                            favouriteActivity.isLastPageReached=true
                        }
                        favouriteActivity.lastVisible=result.getDocuments()[result.size() - 1]
                    }
                }
            }

            3 -> {
                val postsActivity = target as myAllPost
                postsActivity.progressBar.visibility = View.INVISIBLE
                Toast.makeText(
                    postsActivity.applicationContext,
                    postsActivity.resources.getString(R.string.pleaseWaitDownloadingMore),
                    Toast.LENGTH_SHORT
                ).show()
                if(task.isSuccessful && task.result!=null)
                {
                    val result=task.result as QuerySnapshot
                    for(change in result.getDocumentChanges()) {
                        val note = change.document.toObject(Note_Categories::class.java)
                        postsActivity.postList.add(note)
                        postsActivity.adapter.notifyDataSetChanged()
                        // The page is the last one when the number of documents returned is below
                        // pageSize; the cursor keeps the last document so the next query can
                        // continue after it.
                        if(result.size()<postsActivity.pageSize){
                            postsActivity.isLastPage=true
                        }
                        postsActivity.cursor=result.getDocuments()[result.size() - 1]
                    }
                }
            }

            4 -> {
                val statusActivity = target as myPostStatus
                statusActivity.progressBar.visibility = View.INVISIBLE
                Toast.makeText(
                    statusActivity.applicationContext,
                    statusActivity.resources.getString(R.string.pleaseWaitDownloadingMore),
                    Toast.LENGTH_SHORT
                ).show()
                if(task.isSuccessful && task.result!=null)
                {
                    val result=task.result as QuerySnapshot
                    for(change in result.getDocumentChanges()) {
                        val note = change.document.toObject(Note_Categories::class.java)
                        statusActivity.postList.add(note)
                        statusActivity.adapter.notifyDataSetChanged()
                        if(result.size()<statusActivity.pageSize){
                            statusActivity.isLastPage=true
                        }
                        statusActivity.cursor=result.getDocuments()[result.size() - 1]
                    }
                }
            }

            6 -> {
                val categoriesActivity = target as poetryAllCategories
                categoriesActivity.progressBar.visibility = View.INVISIBLE
                Toast.makeText(
                    categoriesActivity.applicationContext,
                    categoriesActivity.resources.getString(R.string.pleaseWaitDownloadingMore),
                    Toast.LENGTH_SHORT
                ).show()
                // Type 6 also requires a non-empty snapshot, and whether a change adds a row is
                // left to addCategoryIfNew rather than done here.
                if (task.isSuccessful && task.result != null && !(task.result as QuerySnapshot).isEmpty())
                {
                    val result=task.result as QuerySnapshot
                    for(change in result.getDocumentChanges()) {
                        categoriesActivity.addCategoryIfNew(change)
                        categoriesActivity.adapter.notifyDataSetChanged()
                        if(result.size()<categoriesActivity.pageLimit){
                            categoriesActivity.isDone=true
                        }
                        categoriesActivity.lastVisible=result.getDocuments()[result.size() - 1]
                    }
                }
            }

            // Type 7 shows the centred report message and closes the activity whether or not the
            // task succeeded.
            7 -> {
                val reportActivity= target as postReportActivity
                val toast= Toast.makeText(reportActivity.applicationContext,reportActivity.resources.getString(R.string.reportPostMsg),Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
                reportActivity.finish()
            }

            // Type 8 builds a new list and a new adapter on each completion, replacing what the
            // RecyclerView showed; a failed task only hides the progress bar.
            8 -> {
                val answerActivity= target as questionAnswer
                answerActivity.progressBar.visibility = View.INVISIBLE

                if(task.isSuccessful)
                {
                    val noteList = ArrayList<Note_qa>()
                    // A successful but empty result shows the no-internet message and leaves the
                    // current adapter in place.
                    if((task.result as QuerySnapshot).isEmpty())
                    {
                        val toast= Toast.makeText(answerActivity.applicationContext,answerActivity.resources.getString(R.string.no_internet_message),Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER,0,0)
                        toast.show()
                    }
                    else {
                        val result=task.result as QuerySnapshot
                        for(change in result.getDocumentChanges()) {
                            // Only added documents are shown.
                            if(change.type==DocumentChange.Type.ADDED) {
                                val note = change.document.toObject(Note_qa::class.java)
                                noteList.add(note)
                            }
                        }
                        val adapter = adapterQA(noteList)
                        answerActivity.recyclerView.adapter = adapter
                    }
                }
            }

            12 -> {
                // Type 12 passes the Intent target to g0_2.b once the task completes, whatever its
                // outcome.
                val intent = target as Intent
                g0_2.b(intent)
            }

            13 -> {
                // Type 13 calls trySetResult(null) on the target's b field once the task
                // completes, whatever its outcome.
                val taskHolder = target as i0_2
                taskHolder.b.trySetResult(null)
            }

            else -> {
                // Every other type cancels the target ScheduledFuture; passing false lets a run
                // that has already started finish without being interrupted.
                val future = target as ScheduledFuture<*>
                future.cancel(false)
            }
        }
    }

    /**
     * The clicked position is ignored, and every click shows the same short "Check Status" toast
     * in the post-status activity's context.
     */
    override fun onItemClick(position: Int) {
        val listener = target as PostStatusLoadListener
        Toast.makeText(listener.postStatusActivity.applicationContext, "Check Status", Toast.LENGTH_SHORT).show()
    }

}
