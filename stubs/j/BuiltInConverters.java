package j;

import retrofit2.Converter;

/** Stand-in for Retrofit's built-in converters: Retrofit.Builder puts the real ones first. */
public class BuiltInConverters extends Converter.Factory {
}
