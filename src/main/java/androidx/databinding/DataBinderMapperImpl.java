package androidx.databinding;

/** What the data binding compiler generates in the app module; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.misaza.time.DataBinderMapperImpl());
  }
}
