package androidx.databinding;

/**
 * What a data-binding build generates inside the app and the runtime loads by name: the merged
 * mapper, which adds the app's own mapper (and through it the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnoria.n2c.DataBinderMapperImpl());
  }
}
