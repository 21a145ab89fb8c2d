package com.syvito.apollo.type;

/**
 * Country code.
 */
public enum CountryCode {
  /**
   * American Samoa
   */
  AS("AS"),

  /**
   * Antigua & Barbuda
   */
  AG("AG"),

  /**
   * Australia
   */
  AU("AU"),

  /**
   * Bahamas
   */
  BS("BS"),

  /**
   * Bangladesh
   */
  BD("BD"),

  /**
   * Barbados
   */
  BB("BB"),

  /**
   * Bhutan
   */
  BT("BT"),

  /**
   * Botswana
   */
  BW("BW"),

  /**
   * Brunei
   */
  BN("BN"),

  /**
   * Cayman Islands
   */
  KY("KY"),

  /**
   * Cyprus
   */
  CY("CY"),

  /**
   * Dominica
   */
  DM("DM"),

  /**
   * Eswatini
   */
  SZ("SZ"),

  /**
   * Falkland Islands
   */
  FK("FK"),

  /**
   * Fiji
   */
  FJ("FJ"),

  /**
   * Grenada
   */
  GD("GD"),

  /**
   * Guernsey
   */
  GG("GG"),

  /**
   * Guyana
   */
  GY("GY"),

  /**
   * Hong Kong
   */
  HK("HK"),

  /**
   * India
   */
  IN("IN"),

  /**
   * Indonesia
   */
  ID("ID"),

  /**
   * Ireland
   */
  IE("IE"),

  /**
   * Isle of Man
   */
  IM("IM"),

  /**
   * Jamaica
   */
  JM("JM"),

  /**
   * Japan
   */
  JP("JP"),

  /**
   * Jersey
   */
  JE("JE"),

  /**
   * Kenya
   */
  KE("KE"),

  /**
   * Kiribati
   */
  KI("KI"),

  /**
   * Lesotho
   */
  LS("LS"),

  /**
   * Macau
   */
  MO("MO"),

  /**
   * Malawi
   */
  MW("MW"),

  /**
   * Malaysia
   */
  MY("MY"),

  /**
   * Maldives
   */
  MV("MV"),

  /**
   * Malta
   */
  MT("MT"),

  /**
   * Mauritius
   */
  MU("MU"),

  /**
   * Mozambique
   */
  MZ("MZ"),

  /**
   * Namibia
   */
  NA("NA"),

  /**
   * Nauru
   */
  NR("NR"),

  /**
   * Nepal
   */
  NP("NP"),

  /**
   * New Zealand
   */
  NZ("NZ"),

  /**
   * Pakistan
   */
  PK("PK"),

  /**
   * Papua New Guinea
   */
  PG("PG"),

  /**
   * Saint Kitts and Nevis
   */
  KN("KN"),

  /**
   * Saint Lucia
   */
  LC("LC"),

  /**
   * Saint Vincent and the Grenadines
   */
  VC("VC"),

  /**
   * Samoa
   */
  WS("WS"),

  /**
   * Seychelles
   */
  SC("SC"),

  /**
   * Singapore
   */
  SG("SG"),

  /**
   * Solomon Islands
   */
  SB("SB"),

  /**
   * South Africa
   */
  ZA("ZA"),

  /**
   * Sri Lanka
   */
  LK("LK"),

  /**
   * Suriname
   */
  SR("SR"),

  /**
   * Tanzania
   */
  TZ("TZ"),

  /**
   * Thailand
   */
  TH("TH"),

  /**
   * Tonga
   */
  TO("TO"),

  /**
   * Trinidad & Tobago
   */
  TT("TT"),

  /**
   * Turks and Caicos Islands
   */
  TC("TC"),

  /**
   * Tuvalu
   */
  TV("TV"),

  /**
   * Uganda
   */
  UG("UG"),

  /**
   * United Kingdom
   */
  GB("GB"),

  /**
   * British Virgin Islands
   */
  VG("VG"),

  /**
   * Virgin Islands (U.S.)
   */
  VI("VI"),

  /**
   * Zambia
   */
  ZM("ZM"),

  /**
   * Zimbabwe
   */
  ZW("ZW"),

  /**
   * Germany
   */
  DE("DE"),

  /**
   * France
   */
  FR("FR"),

  /**
   * Iceland
   */
  IS("IS"),

  /**
   * Italy
   */
  IT("IT"),

  /**
   * Sweden
   */
  SE("SE"),

  /**
   * Poland
   */
  PL("PL"),

  /**
   * Spain
   */
  ES("ES"),

  /**
   * Netherlands
   */
  NL("NL"),

  /**
   * Norway
   */
  NO("NO"),

  /**
   * Greece
   */
  GR("GR"),

  /**
   * Romania
   */
  RO("RO"),

  /**
   * Denmark
   */
  DK("DK"),

  /**
   * Croatia
   */
  HR("HR"),

  /**
   * Bulgaria
   */
  BG("BG"),

  /**
   * Portugal
   */
  PT("PT"),

  /**
   * Belgium
   */
  BE("BE"),

  /**
   * Austria
   */
  AT("AT"),

  /**
   * Finland
   */
  FI("FI"),

  /**
   * Czech Republic
   */
  CZ("CZ"),

  /**
   * Hungary
   */
  HU("HU"),

  /**
   * Luxembourg
   */
  LU("LU"),

  /**
   * Lithuania
   */
  LT("LT"),

  /**
   * Slovenia
   */
  SI("SI"),

  /**
   * Latvia
   */
  LV("LV"),

  /**
   * Estonia
   */
  EE("EE"),

  /**
   * Slovakia
   */
  SK("SK"),

  /**
   * Liechtenstein
   */
  LI("LI"),

  /**
   * Gibraltar
   */
  GI("GI"),

  /**
   * Switzerland
   */
  CH("CH"),

  /**
   * Canada
   */
  CA("CA"),

  /**
   * Monaco
   */
  MC("MC"),

  /**
   * Turkey
   */
  TR("TR"),

  /**
   * Unknown
   *
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Each raw value is the constant's own upper-case two-letter code, so the United Kingdom is GB,
   * not UK.
   */
  private final String rawValue;

  CountryCode(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Each call scans all the constants in declaration order, so its cost grows with the length of
   * this list.
   */
  public static CountryCode safeValueOf(String rawValue) {
    for (CountryCode value : values()) {
      // Case-sensitive: "gb" or " GB" returns $UNKNOWN. So does null, because equals is called on
      // the stored non-null value.
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    // A well-formed code that is not listed here also lands on $UNKNOWN, so callers cannot tell it
    // apart from malformed input.
    return $UNKNOWN;
  }

  /**
   * Returns the two-letter string, never the country name from the doc comments.
   */
  public String rawValue() {
    return rawValue;
  }
}
