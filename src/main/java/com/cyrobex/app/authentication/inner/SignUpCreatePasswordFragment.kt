package com.cyrobex.app.authentication.inner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSignupCreatePasswordBinding
import com.cyrobex.app.authentication.AuthenticationViewModel
import com.cyrobex.app.utils.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The sign-up's password step, written from its callers (the graph's signUpCreatePasswordFragment,
 * its Directions and its binding): what is typed is rated against the server's strength types, and
 * the binding lets continue through once it is stronger than weak; continue goes on to about you.
 */
class SignUpCreatePasswordFragment : Fragment() {

    private val viewModel: AuthenticationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignupCreatePasswordBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewModel.password.observe(viewLifecycleOwner) { viewModel.updatePasswordStrength(it.orEmpty()) }
        binding.submitButton.setOnClickListener {
            navigate(SignUpCreatePasswordFragmentDirections.actionSignUpCreatePasswordFragmentToSignUpAboutYouFragment())
        }
        return binding.root
    }
}
