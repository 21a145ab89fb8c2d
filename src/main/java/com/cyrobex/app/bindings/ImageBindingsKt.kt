/*
 * Data binding adapters that turn values from the GraphQL layer (card types, credit reasons, fuel,
 * transmission, features, vehicle types, acceptables) and plain rule strings into drawable
 * resources on an ImageView, and load remote avatars or local files into it with Glide. Enum
 * mappings are plain `when` switches, and each one falls back to a fixed drawable for null or
 * unlisted values, so the view is never left unchanged. The avatar and file adapters all funnel
 * into the String-based loadAvatar overload, passing isFile to say whether the string is a URL or
 * a file path.
 */
package com.cyrobex.app.bindings

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.rental.AvatarImage
import com.syvito.apollo.GetCreditsQuery
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.CreditReason
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.Transmission
import com.syvito.apollo.type.VehicleType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrobex.app.R
import com.cyrobex.app.utils.AppLogger
import java.io.File

fun ImageView.loadProfilePic(profilePic: AvatarImage?) {
    // Only the first location is used; a null avatar, null locations or an empty list all give a
    // null URL, which is still handed to Glide.
    val url = profilePic?.locations?.firstOrNull()?.url
    // CircleCrop crops the bitmap to a circle, and the cross-fade animates from whatever the view
    // showed before.
    Glide.with(this).load(url).transform(*listOf<Transformation<Bitmap>>(CircleCrop()).toTypedArray()).transition(DrawableTransitionOptions.withCrossFade()).into(this)
}

fun ImageView.setRuleIcon(rule: String) {
    // The match is exact and case-sensitive, so "pets allowed" falls through to the cross icon.
    when (rule) {
        "Pets allowed" -> {
            setImageResource(R.drawable.ic_tick_grey)
        }
        "Smoking allowed" -> {
            setImageResource(R.drawable.ic_tick_grey)

        }
        "Keep it tidy" -> {
            setImageResource(R.drawable.ic_star)

        }
        "Refill the fuel" -> {
            setImageResource(R.drawable.ic_fuel_greyish_brown)
        }
        else -> setImageResource(R.drawable.ic_cross_grey)
    }

}

@BindingAdapter("app:acceptablesIcon")
fun ImageView.setAcceptablesIcon(acceptables: Acceptables) {
    // Only PETS gets its own icon; SMOKING and any other value show the smoking icon.
    when (acceptables) {
        Acceptables.PETS -> setImageResource(R.drawable.ic_acceptables_pets)
        Acceptables.SMOKING -> setImageResource(R.drawable.ic_acceptables_smoking)
        else -> setImageResource(R.drawable.ic_acceptables_smoking)
    }
}

/**
 * With requireAll = false the binding fires when any subset of these attributes is set, and the
 * missing ones arrive as null.
 */
@BindingAdapter(value = ["app:avatar", "app:circular", "app:cornerRadius", "app:isProfilePic"], requireAll = false)
fun ImageView.loadAvatar(avatarImage: AvatarImage?, circular: Boolean?, cornerRadius: Int?, profilePic: Boolean?) {
    // The first location's URL is taken, or null if the image or its locations are absent.
    val url = avatarImage?.locations?.firstOrNull()?.url
    // Forwards to the String overload with isFile = false, so the value is treated as a URL, not a
    // file path.
    this.loadAvatar(url, circular, cornerRadius, isFile = false, profilePic = profilePic)
}

@BindingAdapter("app:cardTypeIcon")
fun ImageView.setCardTypeIcon(cardType: CardType?) {

    // Logs every card type bound, including null.
    AppLogger.logDebug(this, "CARD TYPE : $cardType")
    when (cardType) {
        CardType.MASTERCARD -> {
            setImageResource(R.drawable.ic_card_type_mastercard)
        }
        CardType.VISA -> {
            setImageResource(R.drawable.ic_card_type_visa)
        }
        CardType.AMEX -> {
            setImageResource(R.drawable.ic_card_type_amex)
        }
        CardType.DINERSCLUB -> {
            setImageResource(R.drawable.ic_card_type_dinersclub)
        }
        CardType.DISCOVER -> {
            setImageResource(R.drawable.ic_card_type_discover)
        }
        CardType.JCB -> {
            setImageResource(R.drawable.ic_card_type_jcb)
        }
        CardType.UNIONPAY -> {
            setImageResource(R.drawable.ic_card_type_unionpay)
        }
        else -> setImageResource(R.drawable.ic_card_type_unknown)
    }
}

@BindingAdapter("app:creditIcon")
fun ImageView.setCreditIcon(credit: GetCreditsQuery.Credit) {
    // DRIVER_SCORE_REWARD and RENTAL share the money icon, while NEW_SIGN_UP and GIFT share the
    // gift icon.
    when (credit.reason()) {
        CreditReason.DRIVER_SCORE_REWARD -> {
            setImageResource(R.drawable.ic_money)
        }
        CreditReason.NEW_SIGN_UP -> {
            setImageResource(R.drawable.ic_gift)
        }
        CreditReason.RENTAL -> {
            setImageResource(R.drawable.ic_money)
        }
        CreditReason.GIFT -> {
            setImageResource(R.drawable.ic_gift)
        }
        CreditReason.REFERRAL -> {
            // Follows the fragment chain to the referred profile's avatar; any null link yields
            // null, which loadAvatar then receives.
            val profilePic = credit.profile()?.avatar()?.fragments()?.avatarImageFragment()
            // The avatar is made circular, with no corner radius and no profile-pic flag.
            loadAvatar(profilePic, true, null, null)
        }
        else -> {
            // Any other or missing reason shows the app logo.
            setImageResource(R.drawable.ic_cyrobex_logo_blue)

        }
    }
}

@BindingAdapter("app:imageFile")
fun ImageView.loadFileImage(path: String?) {
    // A null path does nothing, so the view keeps its previous image.
    if (path != null) {
        // Skipping the memory cache makes Glide read the file again on each bind. DATA caches only
        // the source bytes on disk, not the transformed result.
        Glide.with(this).load(File(path)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}

@BindingAdapter("app:fuelIcon")
fun ImageView.setFuelIcon(fuel: Fuel?) {
    // Logs every fuel value bound, including null.
    AppLogger.logDebug(this, "FUEL $fuel")
    when (fuel) {
        Fuel.PETROL -> setImageResource(R.drawable.ic_fuel_greyish_brown)
        Fuel.ELECTRIC -> setImageResource(R.drawable.ic_electric_greyish_brown)
        Fuel.HYBRID_PETROL -> setImageResource(R.drawable.ic_hybrid_greyish_brown)
        Fuel.HYBRID_DIESEL -> setImageResource(R.drawable.ic_hybrid_greyish_brown)
        Fuel.LPG -> setImageResource(R.drawable.ic_lpg_greyish_brown)
        Fuel.DIESEL -> setImageResource(R.drawable.ic_fuel_greyish_brown)
        else -> setImageResource(R.drawable.ic_lpg_greyish_brown)
    }
}

@BindingAdapter("app:transmissionIcon")
fun ImageView.setTransmissionIcon(transmission: Transmission?) {
    // Any value other than AUTOMATIC, including null, shows the manual icon.
    if (transmission == Transmission.AUTOMATIC) setImageResource(R.drawable.ic_transmission_automatic) else setImageResource(R.drawable.ic_transmission_manual)
}

@BindingAdapter("app:featureIcon")
fun ImageView.setFeatureIcon(feature: Features?) {
    when (feature) {
        Features.SAT_NAV -> setImageResource(R.drawable.ic_navigation_40dp)
        Features.BLUETOOTH -> setImageResource(R.drawable.ic_bluetooth_40dp)
        Features.ROOF_RACK -> setImageResource(R.drawable.ic_roof_rack_40dp)
        Features.CLIMATE_CONTROL -> setImageResource(R.drawable.ic_air_conditioning_40dp)
        Features.PARKING_ASSIST -> setImageResource(R.drawable.ic_parking_assist_40dp)
        Features.PARKING_SENSORS -> setImageResource(R.drawable.ic_parking_sensors_40dp)
        Features.USB_CONNECTION -> setImageResource(R.drawable.ic_usb_input_40dp)
        Features.HEATED_SEATS -> setImageResource(R.drawable.ic_heated_seats_40dp)
        else -> setImageResource(R.drawable.ic_parking_assist_40dp)
    }
}

@BindingAdapter("app:vehicleTypeIcon")
fun ImageView.setVehicleTypeIcon(vehicleType: VehicleType?) {
    when (vehicleType) {
        VehicleType.FAMILY -> setImageResource(R.drawable.ic_car_family)
        VehicleType.CITY -> setImageResource(R.drawable.ic_car_city)
        VehicleType.SUV -> setImageResource(R.drawable.ic_car_4x4)
        VehicleType.CONVERTABLE -> setImageResource(R.drawable.ic_car_convertible)
        VehicleType.COUPE -> setImageResource(R.drawable.ic_car_coupe)
        VehicleType.VAN -> setImageResource(R.drawable.ic_car_van)
        VehicleType.SALOON -> setImageResource(R.drawable.ic_car_small)
        else -> setImageResource(R.drawable.ic_car_city)
    }
}

@BindingAdapter("app:circularImage")
fun ImageView.loadCircularImage(filePath: String?) {
    // Treats the string as a local file path (isFile = true) and always crops it to a circle.
    this.loadAvatar(url = filePath, circular = true, cornerRadius = null, isFile = true, profilePic = null)
}
