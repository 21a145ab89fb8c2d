package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up by name, as the data binding compiler writes it:
 * it joins the mappers of the app's modules. The app's own mapper names every binding of
 * app/databinding, and is joined by name, so that its layouts bind once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvito.smsview.DataBinderMapperImpl());
    addMapper("com.cyrobex.app");
  }
}
