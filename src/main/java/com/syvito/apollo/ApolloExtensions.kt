/*
 * Extension functions that run Apollo GraphQL queries and mutations on a background coroutine and
 * hand each outcome to a LiveData through postValue. Every function launches in GlobalScope on
 * Dispatchers.IO, awaits the call, then turns the response into a Result, a raw data object, or
 * null before posting it. Some functions take a ready ApolloClient; others assemble one per call
 * with getClient(getBaseClient(...), sharedPreferences, context). Only ApolloException is caught,
 * and dismissPendingActions and getPendingActions post nothing when it occurs. Observers must
 * treat a posted null as distinct from both success and failure.
 */
package com.syvito.apollo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.type.Status
import com.syvito.apollo.preferences.PreferencesRepo
import app.rental.OtpResponse
import app.rental.SignInSignUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.input.IdListInput

/**
 * Posts success only when vehicleEligibilityAuto.status is SUCCESS. A FAIL status posts "Data
 * fail", and any other status, including a null vehicleEligibilityAuto, posts "DATA NULL".
 */
fun MutableLiveData<Result<VehicleSearchQuery.Data>>.searchForVehicle(
    registration: String,
    apolloClient: ApolloClient
) {
    // The coroutine runs off the main thread, so results go through postValue rather than
    // setValue, which must be called on the main thread.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            // await suspends until the call completes, and a failed call surfaces as an
            // ApolloException caught below.
            val response = apolloClient.query(VehicleSearchQuery(registration)).await()
            if (response.data != null) {
                postValue(
                    if (response.data?.vehicleEligibilityAuto?.status == Status.SUCCESS) {
                        Result.success(response.data!!)
                    } else if (response.data?.vehicleEligibilityAuto?.status == Status.FAIL) {
                        Result.failure(Exception("Data fail"))
                    } else {
                        Result.failure(Exception("DATA NULL"))
                    }
                )
            } else {
                // With no data, the first GraphQL error's message becomes the failure text. If
                // errors is null or that message is null, the text is "Errors found".
                postValue(Result.failure(Exception(response.errors?.get(0)?.message ?: "Errors found")))
            }
        } catch (e: ApolloException) {
            e.printStackTrace()
            logMessage("searchForVehicle Data FAIL")
            // fillInStackTrace resets the trace to this point and returns the same exception,
            // which is posted as the failure cause.
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}


/**
 * Posts response.data as is, so a response without data posts null. On an ApolloException nothing
 * is posted, and observers keep the previous value.
 */
fun MutableLiveData<GetPendingActionsQuery.GetPendingActionsData>.getPendingActions(
    apolloClient: ApolloClient,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = apolloClient.query(GetPendingActionsQuery()).await()
            postValue(response.data)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

/**
 * Sends the ids and ignores the response, so callers get no result and no error signal. On an
 * ApolloException the stack trace is printed and nothing more happens.
 */
fun dismissPendingActions(ids: List<String>, context: Context, sharedPreferences: PreferencesRepo) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val idList = IdListInput.builder()
                .ids(ids)
                .build()
            // A new client is built on every call from the base client, the preferences repo and
            // the context.
            getClient(getBaseClient(context = context), sharedPreferences, context)
                .mutate(DismissPendingActionsMutation(idList))
                .await()
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}

/**
 * A non-empty list posts success and an empty list posts failure. Missing data posts null.
 */
fun MutableLiveData<Result<OperatingLocationsQuery.Data>>.getOperatingAreas(context: Context) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            // Built from the base client only, without the stored credentials
            val response = getBaseClient(context = context, withToken = false).build()
                .query(OperatingLocationsQuery()).await()
            postValue(
                if (response.data != null) {
                    // For example, three operating locations give success, while zero give the
                    // "returned empty" failure.
                    if (response.data!!.operatingLocations.size > 0) {
                        Result.success(response.data!!)
                    } else {
                        Result.failure(Exception("Operating locations returned empty"))
                    }
                } else {
                    null
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Optional fields default to null and are passed to the builder as is. Only lat, lon, email and
 * postCode are always supplied.
 */
fun MutableLiveData<Result<OperatingAreaNotifyMutation.Data>>.notifyMe(
    apolloClient: ApolloClient,
    email: String,
    postCode: String,
    lat: Double,
    lon: Double,
    locationText: String? = null,
    make: String? = null,
    model: String? = null,
    regDate: String? = null,
    registration: String? = null,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val mutation = OperatingAreaNotifyMutation
                .builder()
                .email(email)
                .make(make)
                .model(model)
                .regDate(regDate)
                .registration(registration)
                .locationText(locationText)
                .postCode(postCode)
                .lat(lat)
                .lon(lon)
                .build()
            val response = apolloClient.mutate(mutation).await()
            postValue(
                if (response.data != null) {
                    // Any status other than SUCCESS posts a failure carrying the server's
                    // operatingAreaNotify message.
                    if (response.data!!.operatingAreaNotify.status == Status.SUCCESS) {
                        Result.success(response.data!!)
                    } else {
                        Result.failure(Exception(response.data!!.operatingAreaNotify.message))
                    }
                } else {
                    null
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Any non-null data counts as success, and no status field is checked. Missing data posts null.
 */
fun MutableLiveData<Result<LogoutMutation.Data>>.logout(
    context: Context,
    sharedPreferences: PreferencesRepo,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = getClient(getBaseClient(context = context), sharedPreferences, context)
                .mutate(LogoutMutation()).await()
            postValue(
                if (response.data != null) {
                    Result.success(response.data!!)
                } else {
                    null
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Posts the rentalCancel object itself rather than a Result, so an error cannot be told apart from
 * an empty response.
 */
fun MutableLiveData<RentalCancelNowMutation.RentalCancel>.cancelRentalNow(
    rentalCancelId: String,
    sharedPreferences: PreferencesRepo,
    context: Context,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = getClient(getBaseClient(context = context), sharedPreferences, context)
                .mutate(RentalCancelNowMutation(rentalCancelId)).await()
            // Posts null when the mutation returns no data. On an ApolloException null is also
            // posted.
            postValue(response.data?.rentalCancel)
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(null)
        }
    }
}


/**
 * Sends RentalCancelPreviewMutation for the rental and posts its rentalCancelCheckout, or null
 * when data is missing or an ApolloException occurs.
 */
fun MutableLiveData<RentalCancelPreviewMutation.RentalCancelCheckout>.rentalCancel(
    rentalId: String,
    sharedPreferences: PreferencesRepo,
    context: Context,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = getClient(getBaseClient(context = context), sharedPreferences, context)
                .mutate(RentalCancelPreviewMutation(rentalId)).await()
            postValue(response.data?.rentalCancelCheckout)
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(null)
        }
    }
}

/**
 * Sends the device token. Any non-null data is posted as success, and missing data posts null.
 */
fun MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>.registerDevice(
    token: String,
    context: Context,
    sharedPreferences: PreferencesRepo
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = getClient(getBaseClient(context = context), sharedPreferences, context)
                .mutate(RegisterDeviceMutation(token)).await()
            postValue(
                if (response.data != null) {
                    Result.success(response.data!!)
                } else {
                    null
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Queries the flow details for one rental. Non-null data is success, missing data posts null, and
 * an ApolloException posts failure.
 */
fun MutableLiveData<Result<GetFlowDetailsQuery.Data>>.getFlowDetails(
    rentalId: String,
    context: Context,
    sharedPreferences: PreferencesRepo,
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = getClient(getBaseClient(context = context), sharedPreferences, context)
                .query(GetFlowDetailsQuery(rentalId)).await()
            postValue(
                if (response.data != null) {
                    Result.success(response.data!!)
                } else {
                    null
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * The safe-call chain yields null if data, userSignInWithPassword or its fragment is missing. In
 * that case the status check fails and the failure's Exception has a null message.
 */
fun MutableLiveData<Result<SignInSignUp>?>.userSignInPassword(
    apolloClient: ApolloClient,
    email: String,
    password: String
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = apolloClient.mutate(UserSignInPasswordMutation(email, password)).await()
            // The signInSignUp fragment is posted rather than the whole response, so all sign-in
            // paths share one result type.
            val data = response.data?.userSignInWithPassword?.fragments?.signInSignUp
            postValue(
                if (data?.status == Status.SUCCESS) {
                    Result.success(data)
                } else {
                    Result.failure(Exception(data?.message))
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Verifies the OTP code for the phone and token. The otpResponse fragment is posted on SUCCESS,
 * and any other status or missing field posts its message, possibly null, as failure.
 */
fun MutableLiveData<Result<OtpResponse>?>.userSignInUpStageTwo(
    apolloClient: ApolloClient,
    phone: String,
    token: String,
    code: String
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = apolloClient.mutate(UserSignInUpStageTwoMutation(phone, token, code)).await()
            val data = response.data?.messageOTPVerify?.fragments?.otpResponse
            postValue(
                if (data?.status == Status.SUCCESS) {
                    Result.success(data)
                } else {
                    Result.failure(Exception(data?.message))
                }
            )
        } catch (e: ApolloException) {
            // An ApolloException here is printed and posted as a failure.
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}

/**
 * Signs in with phone, token and code. It follows the same pattern as userSignInPassword but reads
 * userSignInWithOtp, so both post a SignInSignUp result.
 */
fun MutableLiveData<Result<SignInSignUp>?>.userSignInStageThree(
    apolloClient: ApolloClient,
    phone: String,
    token: String,
    code: String
) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val response = apolloClient.mutate(UserSignInStageThreeMutation(phone, token, code)).await()
            // For example, a status of FAIL with message "Invalid code" posts
            // Result.failure(Exception("Invalid code")).
            val data = response.data?.userSignInWithOtp?.fragments?.signInSignUp
            postValue(
                if (data?.status == Status.SUCCESS) {
                    Result.success(data)
                } else {
                    Result.failure(Exception(data?.message))
                }
            )
        } catch (e: ApolloException) {
            e.printStackTrace()
            postValue(Result.failure(e.fillInStackTrace()))
        }
    }
}
