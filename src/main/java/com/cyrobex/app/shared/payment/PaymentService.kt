/*
 * Wraps the Stripe Android SDK for payment-method creation, payment confirmation and file upload,
 * and supplies ephemeral keys fetched through GraphQL. The Stripe client is built from the
 * fragment's context and the publishable key string resource. createPaymentMethod and
 * confirmPayment rebuild it on every call, while uploadFile builds one only if none exists, and
 * getStripe returns whichever client was built last. getStripeCustomerId starts a background
 * lookup and stores both its Job and its result in fields. The ephemeral key provider joins that
 * Job before reading the id, so calling getStripeCustomerId first lets keys carry the looked-up
 * customer id.
 */
package com.cyrobex.app.shared.payment

import com.cyrobex.app.utils.AppLogger

import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateStripeEphemeralKeyMutation
import com.syvito.apollo.GetStripeCustomerIdQuery
import com.cyrobex.app.R
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.scaleImageToBytes
import com.cyrobex.app.utils.sizeInMb
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.stripe.android.ApiResultCallback
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeFile
import com.stripe.android.model.StripeFileParams
import com.stripe.android.model.StripeFilePurpose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resumeWithException

class PaymentService constructor(private val apolloClient: ApolloClient) {
    /**
     * Null until one of the three Stripe-using methods runs, so getStripe can return null.
     */
    private var stripe: Stripe? = null
    /**
     * Written from the IO coroutine in getStripeCustomerId and read by the ephemeral key coroutine
     * after it joins job.
     */
    private var stripeCustomerId: String? = null
    /**
     * Handle of the most recent customer id lookup; while it is null, the safe-call join is
     * skipped and the provider does not wait.
     */
    private var job: Job? = null

    fun createPaymentMethod(fragment: Fragment, paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        stripe = Stripe(fragment.requireContext(), fragment.getString(R.string.stripe_publishable_key))
        // The result or error arrives later through callback; this method returns before either.
        stripe!!.createPaymentMethod(paymentMethodCreateParams, callback = callback)
    }

    fun confirmPayment(fragment: Fragment, paymentMethodId: String, clientSecret: String) {
        stripe = Stripe(fragment.requireContext(), fragment.getString(R.string.stripe_publishable_key))
        // Confirms with the given payment method and asks Stripe to save it for later off-session
        // use.
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId = paymentMethodId,
            clientSecret = clientSecret,
            savePaymentMethod = true,
            setupFutureUsage = ConfirmPaymentIntentParams.SetupFutureUsage.OffSession
        )

        stripe!!.confirmPayment(fragment, params)
    }

    /**
     * Suspends until StripeFileCallback resumes the continuation with the uploaded file or an
     * error; if compression fails, it resumes with that exception instead and nothing is uploaded.
     */
    suspend fun uploadFile(fragment: Fragment, file: File, purpose: StripeFilePurpose): StripeFile = suspendCancellableCoroutine { continuation ->
        if (stripe == null)
            stripe = Stripe(fragment.requireContext(), fragment.getString(R.string.stripe_publishable_key))

        var toUpload = file
        // Files above 3 MB are downscaled to half width before upload
        if (file.sizeInMb() > 3.0) {
            // The compressed copy sits beside the original with a "c_" prefix, so /x/photo.jpg
            // becomes /x/c_photo.jpg.
            val compressed = File(file.absolutePath.replace(file.name, "c_${file.name}"))
            try {
                // An existing copy is reused as the target and overwritten by the write below.
                if (!compressed.exists())
                    compressed.createNewFile()
                // The decoded bitmap only supplies the target width: a 4000-pixel-wide image is
                // scaled to 2000 pixels.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val bytes = scaleImageToBytes(file, bitmap.width / 2)
                FileOutputStream(compressed).use { outputStream ->
                    outputStream.write(bytes)
                }

                // Frees the decoded pixels once the scaled bytes have been written.
                bitmap.recycle()
                toUpload = compressed
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                return@suspendCancellableCoroutine
            }
        }

        // At or below 3 MB, toUpload is still the original file, which is sent unchanged.
        stripe?.createFile(
            params = StripeFileParams(file = toUpload, purpose = purpose),
            callback = StripeFileCallback(continuation)
        )
    }

    fun getStripe(): Stripe? {
        return stripe
    }

    /**
     * Each key request runs in its own IO coroutine, and the listener is called on the main thread
     * with either the JSON key or failure code 0 and the exception message.
     */
    fun getEphemeralKeyProvider(): EphemeralKeyProvider {
        return object : EphemeralKeyProvider {
            override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                    // Wait until the customer id lookup has finished
                    job?.join()
                    val response = apolloClient.mutate(
                        CreateStripeEphemeralKeyMutation.builder()
                            .customerId(stripeCustomerId ?: "")
                            .stripeVersion(apiVersion)
                            .build()
                    ).await()
                    // Throwing here reports a failure to the listener, so no key is
                    // delivered for this request.
                    val rawPayload = response.data?.stripeEphemeralKeyCreate?.payload ?: throw IllegalStateException("API payload was null")
                    // Rebuilds the server payload with created and expires defaulted when absent,
                    // and lists the customer as the single associated object.
                    val payload = Payload(
                        id = rawPayload.id,
                        key = rawPayload.key,
                        `object` = rawPayload.`object`,
                        secret = rawPayload.secret,
                        livemode = rawPayload.livemode,
                        created = rawPayload.created ?: "0",
                        expires = rawPayload.expires ?: "0",
                        associated_objects = listOf(
                            Payload.AssociatedObject(type = "customer", id = stripeCustomerId ?: "")
                        )
                    )
                    // The adapter comes from the JsonClass annotation and uses property names as
                    // JSON keys verbatim, so object and associated_objects keep their exact
                    // spelling.
                    val moshi = Moshi.Builder()
                        .build()
                        .adapter(Payload::class.java)
                    val key = moshi.toJson(payload)
                    withContext(Dispatchers.Main) {
                        AppLogger.logTrace(this, "PAYMENT KEY $key")
                        keyUpdateListener.onKeyUpdate(key)
                    }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            keyUpdateListener.onKeyUpdateFailure(0, e.message ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the lookup and returns at once; the id stays null until the query completes, and also
     * if the response lacks any level of the path.
     */
    fun getStripeCustomerId() {
        job = GlobalScope.launch(Dispatchers.IO) {
            val response = apolloClient.query(GetStripeCustomerIdQuery()).await()
            stripeCustomerId = response.data?.me?.settings?.paymentSetting?.stripeCustomerId
        }
    }

    /**
     * Serialised form of the ephemeral key passed to EphemeralKeyUpdateListener; every value is a
     * string, including livemode and the timestamps.
     */
    @JsonClass(generateAdapter = true)
    data class Payload(
        val id: String?,
        val key: String?,
        val `object`: String?,
        val secret: String?,
        val livemode: String?,
        val created: String?,
        val expires: String?,
        val associated_objects: List<AssociatedObject>
    ) {
        @JsonClass(generateAdapter = true)
        data class AssociatedObject(val type: String, val id: String)
    }
}
