package app.converter;

/**
 * The DAO's date converter. VirtualKeyDaoImpl creates one but converts dates inline (epoch
 * milliseconds), so it holds no member yet.
 */
public class DateConverter {
}
