/*
 * Publishes named string constants for other classes to use as keys and event names. Each KEY_n
 * field and both choice-event fields are computed when the class initializes. Each builds a
 * FieldInfo from a hex string, type code 11, id 0 and the result of Cipher.key(), and keeps only
 * the String that name() returns. ChoiceSelectListener reads FIRST_CHOICE_EVENT and
 * SECOND_CHOICE_EVENT when logging a pick; dialAdPlacement alone is a plain literal.
 */
package net.valmedex;

/**
 * All members are static final fields, so callers read them straight off the class without
 * creating an instance.
 */
public class PrefKeys {

  /**
   * The initializers run in declaration order the first time any computed field of PrefKeys is
   * read, so that one access builds every name in the class, and Cipher.key() and FieldInfo must
   * be usable by then. If any construction or name() call throws, initialization fails with
   * ExceptionInInitializerError, and every later use of PrefKeys fails with NoClassDefFoundError.
   */
  public final static String KEY_1 = new FieldInfo("2F0E90249B950D1C4FA13124DA743F0C", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Each initializer calls Cipher.key() again and creates its own FieldInfo, which becomes
   * unreachable once name() returns; only the String is kept in the field.
   */
  public final static String KEY_2 = new FieldInfo("6C28D158F517A876B19AC1F301A1937828A35BF6D1E4E73868D7ECA11320B39F", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * The type byte 11 and id 0 are the same in every descriptor here, so only the hex string and
   * whatever Cipher.key() returns can differ from one field to the next.
   */
  public final static String KEY_3 = new FieldInfo("AAD8D7BA48FF3299AF48E743A831FFB4", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_4 = new FieldInfo("9861097562D4988E0BEAD320C6EB5771051116891717BF0D93923B4DEF63625B", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_5 = new FieldInfo("713C646A6DDDCA40626BA2DB984F37A1602CB658F6195907F23B86DC5CFF7DB6", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_6 = new FieldInfo("F8450C3040A20104C4AEB6665C02D1EC", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * KEY_7 and KEY_8 share the first 32 of their 64 hex digits and differ only in the rest. The
   * same pattern pairs KEY_9 with KEY_10, KEY_16 with KEY_17, KEY_22 with KEY_23, KEY_24 with
   * KEY_25 and KEY_26 with KEY_27.
   */
  public final static String KEY_7 = new FieldInfo("44AA6C6CFD023C2C14F43055BCBF1396A4BF36AF690C2F84689D8130B30F532E", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_8 = new FieldInfo("44AA6C6CFD023C2C14F43055BCBF13964817528D5BDBE4A7DE75A4221F43F265", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Shares its first 32 hex digits with KEY_10, as KEY_7 does with KEY_8.
   */
  public final static String KEY_9 = new FieldInfo("69B71A83B263FAA3D5FCBF1FF8E9DA407B0BC34A8559C267CF26E081507EB09F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_10 = new FieldInfo("69B71A83B263FAA3D5FCBF1FF8E9DA40E70D8CF7EC77CD54FB793C7454A6C3B2", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_11 = new FieldInfo("85CAEA6FA6488DB9E4AFA1AC44CC324E", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_12 = new FieldInfo("516DCF6C426C72E3CD02CABB3FD32384C8D7C6054D8D6000E1EE4829975ABBA0", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_13 = new FieldInfo("C8E97685725344D55A85BA26DA38FBA81B7FDE09A0DB3E02309BA74931EDC754", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_14 = new FieldInfo("0A80B0A0C4E7C6123ECB856AB3D9F13136EC7D248AA2AE68E9E54FCC0A0DEBC1", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_15 = new FieldInfo("483D34118123D91DCF6CDAFCFC17FFE905471CF636D561FDB041BC75DF1C8880", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Shares its first 32 hex digits with KEY_17; editing the shared part of one string does not
   * change the other.
   */
  public final static String KEY_16 = new FieldInfo("B4D84ED5E1A682AFCF099B98403B1AFBF1A7089ABDA4DFC682AA15C04343FB3F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_17 = new FieldInfo("B4D84ED5E1A682AFCF099B98403B1AFB7A5BCB914D18D2E0BCA824491485FFDB", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_18 = new FieldInfo("501F4F7D0DE9BF40128E42AEF469A836B6460E9522245847D2D141D9C7621AC1", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_19 = new FieldInfo("14DB3F1D1EF157B86D69BFA4DACFC8B088702FB986680A8E7243BA09D7F796C6", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_20 = new FieldInfo("D8001F6DBD14C576C57D38FEB1C29D4136FD7A4A897F56A6458691A45AF23DB9", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_21 = new FieldInfo("45E701C40BB5DD02AC2AFECEB692B089B032981F874FA8581A11479F52028C96", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Shares its first 32 hex digits with KEY_23.
   */
  public final static String KEY_22 = new FieldInfo("50263D85AC97B61C5A47082422FA8D1F966F4B7541C3F493DF650CF628E71DA6", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_23 = new FieldInfo("50263D85AC97B61C5A47082422FA8D1F310E04EEA39E3ED6C1FB1035201263BD", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Shares its first 32 hex digits with KEY_25.
   */
  public final static String KEY_24 = new FieldInfo("58C4A9644F7336EB96A3FEB84529F8557C34B7BD463210A2B75EE87BCBF8BE87", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_25 = new FieldInfo("58C4A9644F7336EB96A3FEB84529F85502A64FC781559944A25949C932EB6646", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Shares its first 32 hex digits with KEY_27.
   */
  public final static String KEY_26 = new FieldInfo("B334AF7AD346BA9021500286F292EA6D17257C70A604A3261DFC6C8A4250EED7", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_27 = new FieldInfo("B334AF7AD346BA9021500286F292EA6DFBFAF6310FB77A523D7E493F1E2C8E62", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Built from exactly the same four arguments as KEY_1, as is KEY_110. They are still three
   * separate fields, so changing the hex string of one leaves the other two as they are.
   */
  public final static String KEY_28 = new FieldInfo("2F0E90249B950D1C4FA13124DA743F0C", (byte) 11, (short) 0, Cipher.key()).name();

  // tracked when the first choice is picked in the choice dialog
  public final static String FIRST_CHOICE_EVENT = new FieldInfo("B39C1ECF1E8C1EA3CA784551D580DC48", (byte) 11, (short) 0, Cipher.key()).name();

  // tracked when the second choice is picked in the choice dialog
  public final static String SECOND_CHOICE_EVENT = new FieldInfo("9A41135872AD0F92008D324E40C67B3A", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Like the other computed fields, this one is not a compile-time constant, so each use reads the
   * stored String, and the first use triggers the class initializer described above.
   */
  public final static String KEY_31 = new FieldInfo("9E526145D9C9B051BEA7DF96C550F7C4", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_32 = new FieldInfo("77D026162224F5761222316BFC47F3C7", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_33 = new FieldInfo("AAA87EF9DEC7EF88FEC71081CE16073E", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_34 = new FieldInfo("4629B0CC60CC70457BEA59AB45A9C8DA", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_35 = new FieldInfo("8A85C1A4F23F741CA2682FB448E5A8AA", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_36 = new FieldInfo("C7E1824D47A4676595AA374E11B0D023", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_37 = new FieldInfo("441E00DB2254BCA79F147F4C5BA2B66A", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_38 = new FieldInfo("FDAF945DAA5237822F66F1BBA7C350F5", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_39 = new FieldInfo("B24F8BD89F14918BCA6996E75B95F626B3B0A8191FCD75A0F488EFB5740D1CD6", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_40 = new FieldInfo("C5670F7F0AFFCFDF77FCB5B92790510B0E2D20F6F5CC683692968E7AA7061A0C", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_41 = new FieldInfo("B957887F296936EAA3F8B683FAD2A56F8D67FB3AE2C130F6FFF4F9F5E6F36AA8", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_42 = new FieldInfo("E5947779C14383A7DE0B81583728051269F4D32D6BA6DCF6D980A0EE3ECE4189", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_43 = new FieldInfo("BB0C48DF9B5A5F3EAB9E700A1CBFE5B15EEB3FB45DEE6C90114C0C36A848AB48", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_44 = new FieldInfo("9A8B5BEEE0C678ABBCCEB31D8CA2C5697DDBE6ABADE58622C23F67743D36A7CD", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_45 = new FieldInfo("49305ABC3E69A6EA03DF61DE155C86C1076F90D4BBE2E68F67B6EEE46303994D", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_46 = new FieldInfo("E37523A0269958A653C1149DBF8036D9", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_47 = new FieldInfo("5D5A7F92D3643D140D692818F4D0FFDC", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_48 = new FieldInfo("D2B2248FE70E74B2A392933A7E747155", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_49 = new FieldInfo("368E0EFF1BC0106646D85E550593A66C", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_50 = new FieldInfo("D3A05EE6CEC3FDC50235989783B421C5", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_51 = new FieldInfo("68D09F169E81A4198914F069E7140184", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_52 = new FieldInfo("6C869A3D2A4ED744B11203421864C812945BEFC6F833C08C101823914138033F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_53 = new FieldInfo("2B35226E705C05D47E43F3FB4BF69D32", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_54 = new FieldInfo("ECD95740DD8A09D68E4BF2DB3ACA1C03", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_55 = new FieldInfo("2FC0E23DCC61ADCF31E30F904A461E4D", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_56 = new FieldInfo("A0837DCC85108BFFE0511ABA6BA82D9F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_57 = new FieldInfo("50152C1CCEE4C3F61F57310B146BBAA9", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_58 = new FieldInfo("5357502A690DCC6F4B3084C74CFCC777", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_59 = new FieldInfo("8B97EFC598C9C84D0BE71491104B1CA3", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_60 = new FieldInfo("B4F3E0DC03BDCE90CFA5860687FE35F1", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_61 = new FieldInfo("497A93BBF5BBFAC1D44B0C6FEBB1FE44", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_62 = new FieldInfo("A176B1A94F93A3B03290DFC074DA84B8", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_63 = new FieldInfo("B4971757BEC94D10C83A0F979C737123", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_64 = new FieldInfo("068656E7FB9F9BBA41EE31F9641A7606", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_65 = new FieldInfo("050AD85826EAD4D4F604AE9BE8975A86", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * One of three 96-digit strings, with KEY_71 and KEY_76; they go through the same FieldInfo path
   * as the shorter ones.
   */
  public final static String KEY_66 = new FieldInfo("F4B77ED31EE91C538D99A7AA8D3ACC77D556ACD8E3A81B34DC3A32197630EF1FAE2828AC3DEC7EC3820A7C16B4A623EA", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_67 = new FieldInfo("AC11364B22067BB5234EB8770B33EF971FBDB5E337C58D443953616AC843D17E", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_68 = new FieldInfo("E4ADDA1BA83582C847E0405D3A87707A", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_69 = new FieldInfo("D2E0F2CF7236ECB866077009DB30BBA9", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_70 = new FieldInfo("A48599D0364DBC2B28EE6FBA8EA7086B", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_71 = new FieldInfo("0F2BB2A8FD131645B14AF2DFB1FA2AFD7F599206B0916B9C4C859CF08DD2F5D5929F567FB9DC6E93680638BD858B324D", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_72 = new FieldInfo("A2F87634F836F556DFA2494389D0B28237C884087CCD4E6942FB8F3F76497DC8", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_73 = new FieldInfo("53546C03BC2E437F804EA5D27B5EA6F5D9BF18A883307DE10825AEDAA607334D", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_74 = new FieldInfo("B3F572CBDDF2078C97735C51F9006FE6D0E74C81CB99EDB2687F8DC7FAB263ED", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_75 = new FieldInfo("A5CE61E6FBF05651035C5006D1DFDCBE", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_76 = new FieldInfo("F3027331253AB9731FAEE26DA5D31CF387183E5DC11869BC08D2059003E14C739D5FE4A1C56EAF344233D7EC02F92B32", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_77 = new FieldInfo("E4D7A7D0C133AE2FB79DE223EDFFB922", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_78 = new FieldInfo("55EED2B09524F177BB435A0CB62BFFB3", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_79 = new FieldInfo("6D5FA678FC23B8F528B46DBECA59C303", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_80 = new FieldInfo("001610F18C9689D61AB5492F80F53C40", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_81 = new FieldInfo("D97B1B3E160866D54636C97922E3ADC4", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_82 = new FieldInfo("06F561394F221947BCDFF732761A6643", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_83 = new FieldInfo("95959E6CD3705872859C162C085E0823", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_84 = new FieldInfo("95AAC582BF2E0C92A9D36223C20664E3", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_85 = new FieldInfo("F38564B3635472D764039CB925948D5B", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_86 = new FieldInfo("EE8DA56A3D8839D5B1803CE7555CCF56", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_87 = new FieldInfo("E238D6C912475F4D716FE72A6548A1BE", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_88 = new FieldInfo("224202D0A6043DA55FD9E851A08E0D90", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_89 = new FieldInfo("579BE1F5CC06E6F968BD180817BB700A", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_90 = new FieldInfo("1D4988D1B66236BB8BE42A2B03862C8C", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_91 = new FieldInfo("73134CFC4C6CAB4D30D1D1D146CB94DA", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_92 = new FieldInfo("22EFEBFE2170B284E719E46D432DF851", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_93 = new FieldInfo("64FA0F510DCF0D1B6C654223C4C0DB9C", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_94 = new FieldInfo("FEA308C3F7206D41DD6117F6C81B58F8", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_95 = new FieldInfo("375CB96FDA50FB9B2D3C377C1494BE03", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_96 = new FieldInfo("E5668F7049C606FE37F4AC7F647D1BFD", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_97 = new FieldInfo("66ACACDE14E9462B6D31075CB90F4AA7", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_98 = new FieldInfo("B527591453C54F3D93557DF2C637637F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_99 = new FieldInfo("ED91493F117ED25C5329638B359C1C96", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_100 = new FieldInfo("ECB89E7A6998C198EA248C837713ACB1", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_101 = new FieldInfo("7367124A1DF3C14B77543C593D1E5488", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_102 = new FieldInfo("1E93FE629EA39D745EB800E4C984A45F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_103 = new FieldInfo("CC6FF120192EB110569D67DF19B1045F", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_104 = new FieldInfo("5E43D42B53B6622AFA81A2B3C66BCCE1", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_105 = new FieldInfo("A3468D8429C76FB5FBE6B8CA7978D35BF6DBACD84BC298DF55C6039B2DC7D0B0", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * Uses the longest string here, 128 hex digits; KEY_108 and KEY_109 are the same length.
   */
  public final static String KEY_106 = new FieldInfo("8B789943394C6D91E9CF0D78E3A6ADF7B8CB69396607BE5CDD304F5A1181D68B7575A15BFE63939B3E3DBB09E7AD5BFD6B8A9F334F9E6CFDC0438B0E8A745FB2", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * KEY_107, KEY_108 and KEY_109 all begin with the same 32 hex digits. KEY_108 and KEY_109 go on
   * to share their first 64 and differ only in their last 64.
   */
  public final static String KEY_107 = new FieldInfo("58E306A262E4A5609F3E146B9D51D6557C7EF7371BF35406AA4D6F4312FF076D", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_108 = new FieldInfo("58E306A262E4A5609F3E146B9D51D6550BD4D1EC062AD5F79A64DB039397268E1006C8A7EDDC6C6F424F8E1995848DC612CE4038DF7C2EF7FF549EDE47856800", (byte) 11, (short) 0, Cipher.key()).name();

  public final static String KEY_109 = new FieldInfo("58E306A262E4A5609F3E146B9D51D6550BD4D1EC062AD5F79A64DB039397268ED30C8C6ECA4F4C26C40F452C34736BC407DBB144A497370CDF2E847A5E4477F9", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * The third field built from the same arguments as KEY_1 and KEY_28.
   */
  public final static String KEY_110 = new FieldInfo("2F0E90249B950D1C4FA13124DA743F0C", (byte) 11, (short) 0, Cipher.key()).name();

  /**
   * This is the last name computed in the static initializer. dialAdPlacement below is a literal
   * constant that Java inlines into code that reads it, so reading it alone does not initialize
   * PrefKeys.
   */
  public final static String KEY_111 = new FieldInfo("9C8F0D878DF28625FE53CB197349A5AFED84FE28D4482BE0624E7D096BC0DCFE", (byte) 11, (short) 0, Cipher.key()).name();

  // the ad placement of the dial overlay
  public final static String dialAdPlacement = "dial";

}
