package com.cyrobex.app.shared.views.messages.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syvito.apollo.GetThreadsQuery
import com.cyrobex.app.utils.navigate
import app.databinding.FragmentThreadListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThreadListFragment : Fragment() {
    private val viewModel: ThreadListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentThreadListBinding.inflate(inflater, container, false)

        viewModel.run {
            loadData()
            threadSelection.observe(viewLifecycleOwner, ::openThread)

            binding.setViewModel(viewModel)
            binding.lifecycleOwner = viewLifecycleOwner

            binding.toolbar.setNavigationOnClickListener(::navigateUp)
        }

        return binding.root
    }

    private fun openThread(thread: GetThreadsQuery.ThreadData) {
        navigate(ThreadListFragmentDirections.actionToThread(thread.id))
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }
}
