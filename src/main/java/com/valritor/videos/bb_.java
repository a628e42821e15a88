/*
 * Holds the program's global state in static fields and sets it up. bbInit resets the engine,
 * graphics, input, director and async-event globals, then fills the localized text tables, color
 * palettes, coin and cost tables and store link tables. bbMain sets the frame rate, creates the
 * game activity and loads data through c_Data. g_makeWindowsStoreUrl builds a store link from an
 * app id. The per-language tables all have seven entries in the order of c_TextManager.m_language
 * and c_Data.m_langKey, so one language index picks the same language in each. If bbInit runs
 * after bbMain, it resets g_NORMAL_FPS to 60 and g_activity to null and so undoes bbMain.
 */
package com.valritor.videos;

class bb_ {
    static c_BitmapFont g_boldFont = null;
    static c_BitmapFont g_regularFont = null;
    static c_PurchaseManager g_purchaseManager = null;
    /**
     * bbInit fills this with eight entries that line up by index with g_packageId, so the store
     * link base and the package id for one slot share an index.
     */
    static String[] g_marketUriBase;
    static int g_ratingInvitationMode = 0;
    static boolean g_isPayingUser = false;
    /**
     * bbInit starts this at 2, apart from g_networkAdFrequency, which it sets to 20.
     */
    static int g_networkAdCountDown = 0;
    static String[] g_packageId;
    static c_BitmapFont g_thinFont = null;
    static c_AdManager g_adManager = null;
    static int g_networkAdFrequency = 0;

    /**
     * Sets the director's normal frame rate to 30, replacing the 60 that bbInit sets. It then
     * stores a new game activity in bb_director.g_activity before c_Data.m_loadData runs. Always
     * returns 0.
     */
    public static int bbMain() {
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        c_Data.m_loadData();
        return 0;
    }

    /**
     * Picks one of three bases by the shape of the id and appends the id unchanged. An id with a
     * hyphen gets an old-style scheme, and for that kind of id t_forRating chooses between the
     * review base and the navigate base. Any other id gets the web store base, and t_forRating is
     * ignored. Example: "ab-12" with t_forRating true gives the review base plus "ab-12", and
     * "9XYZ" gives the web base plus "9XYZ" whatever the flag. A null t_appId throws at indexOf.
     */
    public static String g_makeWindowsStoreUrl(String t_appId, boolean t_forRating) {
        String t_newBase = "https://www.microsoft.com/store/apps/";
        String t_oldBase = "zune:navigate?appId=";
        String t_oldRatingBase = "zune:reviewapp?appid=";
        // A hyphen anywhere in the id is the only test for the old-style form, so an id with a
        // hyphen never gets the web base.
        if (t_appId.indexOf("-") != -1) {
            if (t_forRating) {
                return t_oldRatingBase + t_appId;
            }
            return t_oldBase + t_appId;
        }
        return t_newBase + t_appId;
    }

    /**
     * Puts every global named here back to a fixed starting value and always returns 0. Each call
     * builds new objects for the graphics context, scene stack, event-source stack, image pool and
     * comparator, so objects from an earlier call are no longer held by these fields.
     */
    public static int bbInit() {
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        // One token is built here and kept in a static field, so every user of
        // c_JSONToken.m_reusableToken shares this one object.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // The lookup table starts empty here, while the alphabet holds the 64 usual Base64
        // characters in standard order.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_key = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_Data.m_data = null;
        // No language is selected yet; -1 lies outside the 0 to 6 range that every seven-entry
        // language table accepts.
        c_Data.m_language = -1;
        c_Data.m_langPack = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // An empty array rather than null, so code that loops over the display modes sees zero
        // entries.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // A new empty list, so any scenes pushed before this call are dropped along with
        // g_activeScene.
        bb_director.g_sceneStack = new c_ArrayList().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        // A fixed seed, so the random sequence begins at the same point after each bbInit call.
        bb_random.g_Seed = 1234;
        g_adManager = null;
        c_AdManager.m_dataURL = "http://ads.example/ads/";
        g_isPayingUser = false;
        c_ImageManager.m_isNightMode = false;
        g_regularFont = null;
        g_thinFont = null;
        g_boldFont = null;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        c_ImageManager.m_imagePool = new c_ImagePool().m_ImagePool_new();
        // Colors here are three-entry int arrays with each value from 0 to 255; the greys repeat
        // one value three times, such as 64, 64, 64.
        c_ImageManager.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        // Seven entries, one per language, all set to 1.
        c_Data.m_langActive = new int[]{1, 1, 1, 1, 1, 1, 1};
        c_ImageManager.m_COLOR_D_RED = new int[]{235, 95, 80};
        c_ImageManager.m_COLOR_D_ORANGE = new int[]{254, 148, 88};
        c_ImageManager.m_COLOR_D_YELLOW = new int[]{254, 207, 65};
        c_ImageManager.m_COLOR_D_GREEN = new int[]{144, 184, 111};
        c_ImageManager.m_COLOR_D_BLUE = new int[]{112, 168, 255};
        c_ImageManager.m_COLOR_D_PURPLE = new int[]{140, 88, 162};
        // The palette holds the same six array objects as the m_COLOR_D_ constants rather than
        // copies, so changing an entry of one changes the other.
        c_ImageManager.m_D_PALETTE = new int[][]{c_ImageManager.m_COLOR_D_RED, c_ImageManager.m_COLOR_D_ORANGE, c_ImageManager.m_COLOR_D_YELLOW, c_ImageManager.m_COLOR_D_GREEN, c_ImageManager.m_COLOR_D_BLUE, c_ImageManager.m_COLOR_D_PURPLE};
        // m_PALETTE refers to the very array m_D_PALETTE holds, not a copy.
        c_ImageManager.m_PALETTE = c_ImageManager.m_D_PALETTE;
        // This order (English, French, Russian, Spanish, Portuguese, German, Italian) fixes the
        // meaning of the language index used by every per-language table below.
        c_TextManager.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano"};
        c_ImageManager.m_COLOR_WHITE = new int[]{255, 255, 255};
        c_TextManager.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE"};
        c_TextManager.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET"};
        c_ImageManager.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_ImageManager.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_TextManager.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effacé!", "Все уровни\nбудут очищены!", "¡Todo progreso sera borrado!", "Todo progresso será apagado!", "Alle Fortschritte werden gelöscht!", "Tutti i livelli saranno azzerati!"};
        c_TextManager.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE"};
        c_TextManager.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua"};
        c_ImageManager.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        c_TextManager.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE"};
        c_ImageManager.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        g_purchaseManager = null;
        // m_skuCoins, m_sku, m_skuPrice and each row of m_pbBigText are parallel by index. Index 1
        // is 1500 coins for "com.valritor.videos.more" at "2.99", so reorder all four together.
        c_Data.m_skuCoins = new int[]{300, 1500, 3000, 9000};
        c_Data.m_sku = new String[]{"com.valritor.videos.some", "com.valritor.videos.more", "com.valritor.videos.many", "com.valritor.videos.fortune"};
        c_Stack3.m_NIL = null;
        c_ImageManager.m_COLOR_GREY_48 = new int[]{48, 48, 48};
        c_TextManager.m_chooseLevel = new String[]{"choose level", "choisir niveau", "выбери уровень", "eligir el nivel", "escolher o nível", "Ebene wählen", "scegliere il livello"};
        c_ImageManager.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_ImageManager.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_TextManager.m_level = new String[]{"Episode", "Épisode", "Серия", "Episodio", "Episódio", "Folge", "Episodio"};
        // Index 0 and index 6 are empty strings, and index 7 holds the same navigate base that
        // g_makeWindowsStoreUrl uses for hyphenated ids.
        g_marketUriBase = new String[]{"", "market://details?id=", "http://www.amazon.com/gp/mas/dl/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        bb_tweening.g_initialized = false;
        // Thirty-one slots, all null at this point, with g_initialized left false.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_ClueArea.m__colorIndex = 0;
        c_ImageManager.m_COLOR_GREY_80 = new int[]{80, 80, 80};
        c_TextManager.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato"};
        c_TextManager.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA"};
        // Seven language rows of four columns each; column i here and column i of m_hbSmallText
        // describe the same help item, such as "REVEAL" with "two letters" and "SKIP" with "this
        // video".
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SKIP", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "PASSER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПРОПУСТИТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "PASAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "PULAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "ÜBERSPRINGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "PASSARE", "MESCOLARE"}};
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"two letters", "one word", "this video", "all tiles"}, new String[]{"deux lettres", "un mot", "cette vidéo", "toutes les tuiles"}, new String[]{"две буквы", "одно слово", "это видео", "все буквы"}, new String[]{"dos letras", "una palabra", "este vídeo", "todas las letras"}, new String[]{"duas letras", "uma palavra", "este vídeo", "todas as letras"}, new String[]{"zwei Buchstaben", "ein Wort", "dieses Video", "alle Buchstaben"}, new String[]{"due lettere", "una parola", "questo video", "tutte le lettere"}};
        c_TextManager.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis"};
        c_TextManager.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten", "acquisire"};
        c_TextManager.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE"};
        c_Data.m_skuPrice = new String[]{"0.99", "2.99", "4.99", "9.99"};
        c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}};
        c_TextManager.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per"};
        // One-letter keys in the same order as m_language, so index 2 is "r" for the Russian
        // entry.
        c_Data.m_langKey = new String[]{"e", "f", "r", "s", "p", "g", "i"};
        c_TextManager.m_solved = new String[]{"solved", "mot", "найдено", "resuelto", "resolvido", "gelöst", "risolto"};
        c_TextManager.m_of = new String[]{"of", "de", "из", "de", "de", "von", "di"};
        c_KeyboardArea.m_ROWS = 5;
        // The three cost tables have 16 entries each and are tied by the numbers: letter cost
        // climbs by 10 from 60 to 210, word cost is three times the letter cost (60 gives 180, 210
        // gives 630), and skip cost is the letter cost divided by 10 (60 gives 6).
        c_Data.m_letterCost = new int[]{60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210};
        c_Data.m_wordCost = new int[]{180, 210, 240, 270, 300, 330, 360, 390, 420, 450, 480, 510, 540, 570, 600, 630};
        c_Data.m_skipCost = new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
        c_TextManager.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO"};
        c_TextManager.m_helpText = new String[]{"Find six words using video for clues.\n\nTap the video to zoom in for a closer look.", "Pouvez-vous trouver six mots pour cette vidéo?\n\nAppuyez sur la vidéo pour agrandir.", "Найди шесть слов, которые имеют отношение к этому видео.\n\nНажми на видео, чтобы его увеличить.", "¿Puede usted encontrar seis palabras para este video?\n\nToca el vídeo para verla más grande.", "Você pode encontrar seis palavras para este vídeo?\n\nToque no vídeo para ampliar.", "Können Sie sechs Worte zu diesem Video finden?\n\nTippen Sie auf das Video, um es zu vergrößern.", "Riesci a trovare sei parole per questo video?\n\nToccare il video per ingrandirla."};
        c_TextManager.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok"};
        c_ClueArea.m_isFirstLetterVisible = false;
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        c_TextManager.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS"};
        c_TextManager.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete"};
        c_TextManager.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito"};
        // Eight entries, lining up with g_marketUriBase; indexes 1 to 3 hold the same package id,
        // and indexes 0, 5, 6 and 7 are empty.
        g_packageId = new String[]{"", "com.valritor.videos", "com.valritor.videos", "com.valritor.videos", "APP_STORE_ID", "", "", ""};
        c_TextManager.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento"};
        // Start entries end without closing punctuation, while WithCoins and Free entries begin
        // with a line break, a space or a period.
        c_TextManager.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", "\net recevez\n100 pièces de plus.", " и получи 100 монет!", " y reciben 100 monedas suplementarias.", " e receba 100 créditos extras.", " und erhalten Sie 100 extra Münzen.", " e ricevere un extra di 100 monete."};
        c_TextManager.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!"};
        c_TextManager.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE"};
        c_TextManager.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE"};
        // Sixteen entries that never decrease, running from 3 up to 7.
        c_Data.m_points = new int[]{3, 4, 4, 5, 5, 5, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7};
        c_Data.m_UNLOCK_THRESHOLD = new int[]{4, 2};
        // Rows differ in length: English, French, Russian and Italian have four phrases, while
        // Spanish, Portuguese and German have five.
        c_TextManager.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitation!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}};
        c_TextManager.m_next = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE"};
        c_TextManager.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO"};
        // Seven language rows of five messages each, with the same message order in every row,
        // starting with thanks for the purchase and ending with a request error.
        c_TextManager.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}};
        c_TextManager.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO"};
        c_TextManager.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE"};
        // The two ad counters are set last, after every other global has its starting value.
        g_networkAdFrequency = 20;
        g_networkAdCountDown = 2;
        return 0;
    }
}
