/*
 * Maps this module's two code-input layouts to their generated binding classes. A static table
 * turns a layout resource id into a local index, 1 or 2, and getDataBinder checks the root view's
 * tag against the expected "layout/..._0" string before building the binding. getLayoutId does the
 * reverse lookup from tag to resource id, and collectDependencies adds the base adapters mapper as
 * a dependency.
 */
package com.syvito.smsview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.syvito.smsview.databinding.CodeInputCharacterBinding;
import com.syvito.smsview.databinding.CodeInputViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout outside this module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.code_input_character, 1);
    layoutIds.put(R.layout.code_input_view, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.code_input_view gives 2, while an unknown layout gives 0 and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/code_input_character_0".equals(tag)) {
            return new CodeInputCharacterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for code_input_character is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/code_input_view_0".equals(tag)) {
            return new CodeInputViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for code_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // With several root views, only the first view's tag is checked, and every path returns null.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a root view's tag, 0 for a tag of no layout of this module. */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/code_input_character_0".equals(tag)) {
      return R.layout.code_input_character;
    }
    if ("layout/code_input_view_0".equals(tag)) {
      return R.layout.code_input_view;
    }
    return 0;
  }

  /** This module's layouts bind no BR properties but _all. */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
