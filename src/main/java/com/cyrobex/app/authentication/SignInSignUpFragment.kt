/*
 * Splash screen before sign-in. onCreateView copies the navigation arguments into the shared
 * AuthenticationViewModel and the app preferences, then inflates the binding with this fragment as
 * a layout variable. onViewCreated logs the screen view and starts a tagline fade that reschedules
 * itself after each cycle. binding is assigned in onCreateView, so onStop and the animation
 * callbacks rely on that having run first.
 */
package com.cyrobex.app.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentSigninSignupBinding
import com.cyrobex.app.utils.afterDelay
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignInSignUpFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so values set here are seen by
     * other fragments that share it.
     */
    private val viewModel: AuthenticationViewModel by sharedViewModel()

    private val navArgs: SignInSignUpFragmentArgs by navArgs()

    /**
     * Fades the tagline out and back in, swapping its text while it is hidden,
     * then schedules the next run.
     */
    private fun startTaglineAnimation() {
        // Fades from alpha 1 to 0 over 500 ms, then repeats once in reverse back to 1, for 1000 ms
        // in all. onAnimationRepeat fires once, at the fully transparent point.
        val taglineAnimation = AlphaAnimation(1.0f, 0.0f)
        taglineAnimation.duration = 500
        taglineAnimation.repeatCount = 1
        taglineAnimation.repeatMode = Animation.REVERSE
        taglineAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                // Toggles between the two taglines. Any other text, such as whatever the layout
                // first shows, switches to the first tagline.
                if (binding.termsText.text == "Enabling a world where we can do more with less")
                    binding.termsText.text = "Driving the future of car sharing"
                else
                    binding.termsText.text = "Enabling a world where we can do more with less"
            }

            override fun onAnimationEnd(animation: Animation) {
                // Restarting from the end callback makes the fade cycle repeat for as long as
                // callbacks arrive.
                afterDelay(3500) { startTaglineAnimation() }
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })

        binding.termsText.startAnimation(taglineAnimation)
    }

    private lateinit var binding: FragmentSigninSignupBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel.apply {
            appPreferencesRepo.isIgnoreAccountTypeChanged = navArgs.ignoreAccountTypeChanged
            signUpCustomerType.value = navArgs.customerType
            journeyType.value = navArgs.journeyType
        }
        binding = FragmentSigninSignupBinding.inflate(inflater, container, false).apply {
            // Exposes this fragment to the layout's data binding expressions.
            fragment = this@SignInSignUpFragment
        }

        return binding.root
    }

    override fun onStop() {
        // Stops a fade that is still running when the screen is left.
        binding.termsText.clearAnimation()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Sign In Sign Up Splash")
        // The first fade waits the same afterDelay(3500) as later cycles do.
        afterDelay(3500) { startTaglineAnimation() }
    }

    fun navigateToSignInNumber() {
        val args = SignInSignUpFragmentDirections.toSignInNumberFragment()
        navigate(args)
    }
}
