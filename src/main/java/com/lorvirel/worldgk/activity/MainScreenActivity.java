/*
 * Runs the app's main screen: it restores the saved UI language, fills an action-bar dropdown with
 * the languages, and hosts the content fragment and a navigation drawer. Choosing a language loads
 * that language's button labels into LiveObjects, re-attaches the content fragment so it redraws,
 * and stores the language code in shared preferences. Ads wait on the consent flow. Once consent
 * allows ads, the Mobile Ads SDK is started once, then a banner and an interstitial are loaded,
 * and each retries every 5 seconds on failure through a handler that onDestroy clears. Drawer
 * entries, the share menu item and the back button lead to the store, mail, web pages, sharing or
 * other screens, and analytics events are logged along the way.
 */
package com.lorvirel.worldgk.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.dto.NavDrawerItem;
import com.lorvirel.worldgk.fragment.MainFragment;
import com.lorvirel.worldgk.utils.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the drawer listener so the drawer fragment can pass item clicks to
 * onDrawerItemSelected.
 */
public class MainScreenActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {


    private String TAG = "MAIN SCREEN ACTIVITY";
    FragmentDrawer drawerFragment;
    public static AdView mAdView;
    public static InterstitialAd mInterstitialAd;
    /**
     * Created with the activity on the main thread, so the delayed ad retries posted here run on
     * the UI thread; onDestroy removes every pending one.
     */
    private final Handler handler = new Handler();
    private FirebaseAnalytics mTracker;
    private Toolbar mToolbar;
    /**
     * Set by the first initializeMobileAdsSdk call, so any later call from either consent path
     * returns at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;

    /**
     * True until the first dropdown callback, which restores the saved language instead of being
     * treated as the user's choice.
     */
    boolean initializing = true;

    /**
     * Maps language code to dropdown label. LinkedHashMap keeps insertion order, and that order
     * becomes the dropdown order.
     */
    LinkedHashMap<String, String> langMap = new LinkedHashMap<>();
    /**
     * Holds the dropdown labels in langMap order, so a dropdown position is also an index into
     * this list.
     */
    ArrayList<String> langLst = new ArrayList<>();

    /**
     * onRequestPermissionsResult matches on this code to recognise the notification request.
     */
    final int PERMISSION_REQUEST_CODE = 112;



    public void getNotificationPermission() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(MainScreenActivity.this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_CODE);
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before the first entry is read.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                } else {

                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_screen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // shouldShowRequestPermissionRationale is false before the first request and after a
            // permanent denial, and true after a single denial. So the prompt appears on first
            // launch but not right after the user has turned it down once.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                getNotificationPermission();
            }
        }
        // langMap must be filled before getLangComboData and the dropdown listener read it.
        initializeLanguages();
        // The language saved by the dropdown comes back before the fragment and dropdown read it.
        LiveObjects.lang = getSharedPreferences("langpref", MODE_PRIVATE).getString("lang", "en");
        // Runs after the saved language is read, so the labels match that language from the start.
        loadTranslations();

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // The action bar exists here because the toolbar was installed as the support action bar
        // just above.
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        //update the consent to latest info
        showConsentForm();



        // Must be set before the dropdown listener and the drawer handlers run, since they pass it
        // to AppUtils.track_GA_EVENT.
        mTracker = FirebaseAnalytics.getInstance(this);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getBaseContext(),
                R.layout.spinner_item, getLangComboData()
        );

        // List mode shows the adapter below as a dropdown inside the action bar.
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        ActionBar.OnNavigationListener mOnNavigationListener = new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int i, long l) {
                if (initializing) {
                    initializing = false;
                    // Example: with a saved "fr", langMap gives "français(French)", which sits at
                    // position 8 in langLst, so the dropdown moves to French. If the label is not
                    // found, getIndexForValue returns 0, which is English.
                    getSupportActionBar().setSelectedNavigationItem(getIndexForValue(langLst, langMap.get(LiveObjects.lang)));

                } else {
                    // Turns the position back into a code through its label, e.g. 8 gives
                    // "français(French)", which gives "fr".
                    LiveObjects.lang = getKeyForValue(langLst.get(i), langMap);
                    loadTranslations();

                    AppUtils.track_GA_EVENT(mTracker, "lang_select", LiveObjects.lang);

                    Fragment mainFrag = getSupportFragmentManager().findFragmentByTag("contentFrag");
                    if (mainFrag != null) {
                        final FragmentManager fm = getSupportFragmentManager();
                        // Detaching and then attaching tears down and rebuilds the fragment's
                        // view, so it redraws with the new LiveObjects.translatedObj. These are
                        // two separate transactions.
                        fm.beginTransaction().detach(mainFrag).commit();
                        fm.beginTransaction().attach(mainFrag).commit();
                    }

                    // The choice is stored under "langpref"/"lang" in private mode so it can
                    // be read back on a later launch.
                    SharedPreferences preferences = getSharedPreferences("langpref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("lang", LiveObjects.lang);
                    editor.apply();
                }
                return false;
            }
        };

        // Installs the adapter and listener; the first callback after this goes through the
        // initializing branch.
        getSupportActionBar().setListNavigationCallbacks(arrayAdapter, mOnNavigationListener);

        drawerFragment = (FragmentDrawer)
                getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // Ties the drawer to its layout and the toolbar. The listener registered next receives
        // item clicks.
        drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), mToolbar);
        drawerFragment.setDrawerListener(this);
        Fragment frag = new MainFragment();
        // The tag "contentFrag" is the name the language listener looks up to refresh this
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, frag, "contentFrag").commit();
    }


    /**
     * Sets LiveObjects.translatedObj to the button labels of LiveObjects.lang.
     */
    private void loadTranslations() {
        //get translated strings for button labels
        JsonParser jsonParser = new JsonParser();
        // Parses a fixed JSON table of label sets, keyed by the same language codes as langMap,
        // and keeps only the object for LiveObjects.lang. That code has to be one of the keys for
        // the second getAsJsonObject to succeed. The table is parsed anew on each call, that is,
        // at startup and on every language change.
        LiveObjects.translatedObj = jsonParser.parse("{\"en\":{\"reporterror\":\"I would like to report an error in below question\",\"error\":\"Error In Question\",\"correct\":\"Correct Option\",\"test\":\"Test\",\"thesaurusapp\":\"3 in 1 Thesaurus Dictionary\",\"wordsgame\":\"Thesaurus Puzzle Game in 25 Languages\",\"worldgk\":\"World GK\",\"vocabapp\":\"English Vocabulary App(5000+ ques)\"},\"af\":{\"reporterror\":\"Ek wil graag \\'n fout in hieronder vraag aan te meld\",\"error\":\"Fout In Vraag\",\"correct\":\"korrekte opsie\",\"test\":\"toets\",\"thesaurusapp\":\"3 in 1 Thesaurus woordeboek\",\"wordsgame\":\"Thesaurus Puzzle Game in 25 tale\",\"worldgk\":\"wêreld GK\",\"vocabapp\":\"Engelse woordeskat App ( 5000 Vraag )\"},\"ar\":{\"reporterror\":\"وأود أن تقرير خطأ في السؤال أدناه\",\"error\":\"خطأ في السؤال\",\"correct\":\"الخيار الصحيح\",\"test\":\"اختبار\",\"thesaurusapp\":\"3 في 1 مكنز قاموس\",\"wordsgame\":\"المرادفات لعبة لغز في 25 لغات\",\"worldgk\":\"العالم GK\",\"vocabapp\":\"المفردات الإنجليزية التطبيق ( 5000 سؤال كان )\"},\"bn\":{\"reporterror\":\"আমি নিচে প্রশ্নে একটি ত্রুটি রিপোর্ট করতে চান\",\"error\":\"প্রশ্ন ত্রুটি\",\"correct\":\"সঠিক বিকল্প\",\"test\":\"পরীক্ষা\",\"thesaurusapp\":\"3 1 জ্ঞানভাণ্ডার অভিধানে\",\"wordsgame\":\"25 টি ভাষায় জ্ঞানভাণ্ডার ধাঁধা খেলা\",\"worldgk\":\"বিশ্ব জিকে\",\"vocabapp\":\"ইংরেজি শব্দভান্ডার অ্যাপ্লিকেশন (5000 Ques)\"},\"zh-CN\":{\"reporterror\":\"我想汇报如下问题的错误\",\"error\":\"错误问题\",\"correct\":\"正确的选项\",\"test\":\"测试\",\"thesaurusapp\":\"3合1词典词库\",\"wordsgame\":\"词库益智游戏25种语言\",\"worldgk\":\"世界GK\",\"vocabapp\":\"英语词汇应用（ 5000疑问句）\"},\"nl\":{\"reporterror\":\"Ik wil graag een fout in vraag hieronder te melden\",\"error\":\"Fout In Question\",\"correct\":\"Optie corrigeren\",\"test\":\"test\",\"thesaurusapp\":\"3 in 1 Thesaurus Woordenboek\",\"wordsgame\":\"Thesaurus Puzzle Game in 25 talen\",\"worldgk\":\"wereld GK\",\"vocabapp\":\"Engels Woordenschat App ( 5000 ques )\"},\"tl\":{\"reporterror\":\"Gusto kong mag-ulat ng isang error sa tanong sa ibaba\",\"error\":\"Error Sa Tanong\",\"correct\":\"tamang Pagpipilian\",\"test\":\"pagsubok\",\"thesaurusapp\":\"3 sa 1 Thesaurus Diksyunaryo\",\"wordsgame\":\"Thesaurus Palaisipan Laro sa 25 Mga Wika\",\"worldgk\":\"World GK\",\"vocabapp\":\"Ingles bokabularyo App ( 5000 ques )\"},\"fi\":{\"reporterror\":\"Haluaisin ilmoittaavirheestä alle kysymys\",\"error\":\"Virhe Kysymys\",\"correct\":\"oikea vaihtoehto\",\"test\":\"testi\",\"thesaurusapp\":\"3 in 1 synonyymisanakirja\",\"wordsgame\":\"Sanastot pulmapeli 25 Kielet\",\"worldgk\":\"Maailman GK\",\"vocabapp\":\"Englanti sanasto App ( 5000 ky )\"},\"fr\":{\"reporterror\":\"Je voudrais signaler une erreur en question ci-dessous\",\"error\":\"Erreur en question\",\"correct\":\"Option correcte\",\"test\":\"test\",\"thesaurusapp\":\"3 en 1 Thesaurus Dictionnaire\",\"wordsgame\":\"Puzzle Game Thesaurus en 25 langues\",\"worldgk\":\"mondiale GK\",\"vocabapp\":\"English Vocabulary App ( 5000 ques )\"},\"de\":{\"reporterror\":\"Ich möchte einen Fehler im Folgenden Frage zu melden\",\"error\":\"Fehler in Frage\",\"correct\":\"Correct Option\",\"test\":\"Test\",\"thesaurusapp\":\"3 in 1 Thesaurus Wörterbuch\",\"wordsgame\":\"Thesaurus Puzzle-Spiel in 25 Sprachen\",\"worldgk\":\"Welt GK\",\"vocabapp\":\"Englisch Wortschatz App (5000 Ques )\"},\"el\":{\"reporterror\":\"Θα ήθελα να αναφέρω ένα σφάλμα σε ερώτηση που ακολουθεί\",\"error\":\"Εν λόγω σφάλμα\",\"correct\":\"Σωστή Επιλογή\",\"test\":\"δοκιμή\",\"thesaurusapp\":\"3 σε 1 Θησαυρός λεξικό\",\"wordsgame\":\"Θησαυρός παιχνίδι παζλ σε 25 γλώσσες\",\"worldgk\":\"Κόσμος GK\",\"vocabapp\":\"Αγγλικό λεξιλόγιο App ( 5000 ερω )\"},\"hi\":{\"reporterror\":\"मैं नीचे सवाल में एक त्रुटि रिपोर्ट करना चाहते हैं\",\"error\":\"प्रश्न में त्रुटि\",\"correct\":\"सही विकल्प\",\"test\":\"टेस्ट\",\"thesaurusapp\":\"3 कोश 1 शब्दकोश में\",\"wordsgame\":\"25 भाषाओं में कोश पहेली खेल\",\"worldgk\":\"विश्व जी.के.\",\"vocabapp\":\"अंग्रेजी शब्दावली अनुप्रयोग ( 5000 सवाल )\"},\"id\":{\"reporterror\":\"Saya ingin melaporkan kesalahan dalam pertanyaan di bawah ini\",\"error\":\"Kesalahan Dalam Pertanyaan\",\"correct\":\"Pilihan yang benar\",\"test\":\"uji\",\"thesaurusapp\":\"3 in 1 Thesaurus Kamus\",\"wordsgame\":\"Thesaurus Puzzle Game di 25 Bahasa\",\"worldgk\":\"dunia GK\",\"vocabapp\":\"English Vocabulary App ( 5000 ques )\"},\"ga\":{\"reporterror\":\"Ba mhaith liom buíochas a thuairisciú earráid i gceist thíos\",\"error\":\"Earráid I Ceist\",\"correct\":\"Rogha ceart\",\"test\":\"Tástáil\",\"thesaurusapp\":\"3 i 1 Teasáras Foclóir\",\"wordsgame\":\"Cluiche Puzal teasárais i 25 Teangacha\",\"worldgk\":\"Domhanda GK\",\"vocabapp\":\"Béarla Foclóir App ( 5000 ques )\"},\"it\":{\"reporterror\":\"Vorrei segnalare un errore in domanda qui sotto\",\"error\":\"Errore in Domanda\",\"correct\":\"Correggere opzione\",\"test\":\"prova\",\"thesaurusapp\":\"3 in 1 dizionario Thesaurus\",\"wordsgame\":\"Thesaurus Puzzle Game in 25 lingue\",\"worldgk\":\"Mondiale GK\",\"vocabapp\":\"English Vocabulary App ( 5000 ques )\"},\"ja\":{\"reporterror\":\"私は次の質問でエラーを報告したいと思います\",\"error\":\"問題のエラー\",\"correct\":\"正しいオプション\",\"test\":\"テスト\",\"thesaurusapp\":\"3 1シソーラス辞書で\",\"wordsgame\":\"25言語でのシソーラスパズルゲーム\",\"worldgk\":\"世界GK\",\"vocabapp\":\"英語語彙アプリ（ 5000 QUES ）\"},\"ko\":{\"reporterror\":\"나는 아래 문제의오류를보고 싶습니다\",\"error\":\"문제의 오류\",\"correct\":\"올바른 옵션\",\"test\":\"테스트\",\"thesaurusapp\":\"3 1 유의어 사전 에\",\"wordsgame\":\"25 언어 의 동의어 사전 퍼즐 게임\",\"worldgk\":\"세계 GK\",\"vocabapp\":\"영어 어휘 응용 프로그램 ( 5000 QUES )\"},\"fa\":{\"reporterror\":\"من می خواهم به گزارشاشکال در سوال زیر\",\"error\":\"خطا در سوال\",\"correct\":\"گزینه صحیح\",\"test\":\"تست\",\"thesaurusapp\":\"3 در 1 اصطلاحنامه فرهنگ لغت\",\"wordsgame\":\"بازی پازل اصطلاحنامه در 25 زبان\",\"worldgk\":\"جهانی GK\",\"vocabapp\":\"واژگان انگلیسی نرم افزار ( 5000 پرسشنامه )\"},\"pt\":{\"reporterror\":\"Gostaria de relatar um erro na pergunta abaixo\",\"error\":\"Erro em questão\",\"correct\":\"Opção de correcção\",\"test\":\"teste\",\"thesaurusapp\":\"3 em 1 Thesaurus Dicionário\",\"wordsgame\":\"Jogo de Puzzle Thesaurus em 25 línguas\",\"worldgk\":\"Mundial GK\",\"vocabapp\":\"Vocabulário Inglês App ( 5000 ques )\"},\"ru\":{\"reporterror\":\"Я хотел бы сообщить об ошибке в вопрос ниже\",\"error\":\"Ошибка В вопросе\",\"correct\":\"Правильный вариант\",\"test\":\"тест\",\"thesaurusapp\":\"3 в 1 Тезаурус Словарь\",\"wordsgame\":\"Тезаурус игра-головоломка на 25 языках\",\"worldgk\":\"Мир ГК\",\"vocabapp\":\"Английский словарь App ( 5000 Ques )\"},\"es\":{\"reporterror\":\"Me gustaría informar de un error en la pregunta de abajo\",\"error\":\"Error en cuestión\",\"correct\":\"Opción correcta\",\"test\":\"prueba\",\"thesaurusapp\":\"3 en 1 Diccionario Tesauro\",\"wordsgame\":\"Tesauro juego de rompecabezas en 25 idiomas\",\"worldgk\":\"Mundial GK\",\"vocabapp\":\"Inglés Vocabulario App ( 5000 ques )\"},\"sw\":{\"reporterror\":\"Ningependa ripoti kosa katika chini swali\",\"error\":\"Kosa Katika Swali\",\"correct\":\"sahihi Chaguo\",\"test\":\"mtihani\",\"thesaurusapp\":\"3 kwa 1 Thesaurus Dictionary\",\"wordsgame\":\"Thesaurus Puzzle michezo katika 25 Lugha\",\"worldgk\":\"Dunia GK\",\"vocabapp\":\"Kiingereza Msamiati App (5000 ques )\"},\"sv\":{\"reporterror\":\"Jag vill rapportera ett fel i nedanstående fråga\",\"error\":\"Fel i fråga\",\"correct\":\"korrekt Option\",\"test\":\"Test\",\"thesaurusapp\":\"3 i 1 Thesaurus Dictionary\",\"wordsgame\":\"Thesaurus Puzzle Game i 25 språk\",\"worldgk\":\"Världs GK\",\"vocabapp\":\"Engelska Ordförråd App ( 5000 ques )\"},\"ta\":{\"reporterror\":\"நான் கீழே கேள்வி ஒரு பிழை தெரிவிக்க விரும்புகிறேன்\",\"error\":\"கேள்வி பிழை\",\"correct\":\"சரியான விருப்பம்\",\"test\":\"டெஸ்ட்\",\"thesaurusapp\":\"3 1 நிகண்டு அகராதி\",\"wordsgame\":\"25 மொழிகள் நிகண்டு புதிர் விளையாட்டு\",\"worldgk\":\"உலக ஜி.கே.\",\"vocabapp\":\"ஆங்கிலம் சொல்லகராதி ஆப் ( 5000 கேள்வி )\"},\"tr\":{\"reporterror\":\"Ben aşağıda soruya bir hatayı bildirmek istiyorum\",\"error\":\"Soru Hata\",\"correct\":\"doğru Seçeneği\",\"test\":\"test\",\"thesaurusapp\":\"3 1 Eş Dictionary\",\"wordsgame\":\"25 dilde Anlamlılar Bulmaca Oyunu\",\"worldgk\":\"Dünya GK\",\"vocabapp\":\"İngilizce Kelime App ( 5000 anket )\"}}\n").getAsJsonObject().get(LiveObjects.lang).getAsJsonObject();
    }

    /**
     * Reuses the banner view that loadBannerAd stored. It is called only from that method's retry,
     * so mAdView is set by then.
     */
    private void loadNewBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void loadBannerAd() {
        // Looks up the banner view and keeps it in the static field. It loads the first ad and
        // then attaches the listener that drives retries.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {

            /**
             * Called when an ad failed to load.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failed banner load schedules another attempt 5000 ms later, until the screen
                // is destroyed.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        loadNewBannerAd();
                    }
                }, 5000);
            }

            /**
             * Called when an ad request loaded an ad.
             */
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        });

    }


    /**
     * Loads an interstitial with the unit id from resources. The ad arrives later through the
     * callback, not as a return value.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getResources().getString(R.string.ad_interstetial), adRequest, new InterstitialAdLoadCallback() {

            public void onAdFailedToLoad(LoadAdError adError) {
                // Each failed load retries after 5000 ms, until the screen is destroyed.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        requestNewInterstitial();
                    }
                }, 5000);
            }


            public void onAdLoaded(final InterstitialAd interstitialAd) {
                // Replaces any previous ad held in mInterstitialAd. The callback set next reloads
                // once this ad is dismissed.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            public void onAdDismissedFullScreenContent() {
                                // An interstitial is shown only once, so a new one is loaded after
                                // dismissal to keep one ready.
                                requestNewInterstitial();
                            }
                        });
            }
        });
    }


    /**
     * Asks the consent SDK to refresh consent info asynchronously. On success it shows the form
     * only if one is required; after the form finishes or fails, it starts the ads SDK if ads may
     * be requested. Request failures are only logged, and in that case ads start only through the
     * cached-consent check at the end.
     */
    private void showConsentForm() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // Consent gathering failed.
                                if (loadAndShowError != null) {
                                    Log.w(TAG, String.format("%s: %s",
                                        loadAndShowError.getErrorCode(),
                                        loadAndShowError.getMessage()));
                                }

                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                        requestConsentError.getErrorCode(),
                        requestConsentError.getMessage()));
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value and sets true in one step. When both the cached-consent
        // check and the form callback reach here, only the first continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        new Thread(() -> {
            // MobileAds.initialize runs on a background thread. The ad loads are posted back to
            // the UI thread because they touch views, and they start right after initialize is
            // called, without waiting for onInitializationComplete.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            runOnUiThread(()-> {
                loadBannerAd();
                requestNewInterstitial();
            });
        }).start();
    }

    /**
     * Insertion order here sets the dropdown order, and so the positions the listener uses. There
     * are 25 entries: en is 0 and fr is 8.
     */
    private void initializeLanguages() {
        langMap.put("en", "English(English)");
        langMap.put("af", "afrikaans(Afrikaans)");
        langMap.put("ar", "Arabic(العربية)");
        langMap.put("bn", "বাঙালি(Bengali)");
        langMap.put("zh-CN", "中国(Chinese)");

        langMap.put("nl", "Nederlands(Dutch)");
        langMap.put("tl", "Pilipino(Filipino)");
        langMap.put("fi", "suomi(Finnish)");
        langMap.put("fr", "français(French)");
        langMap.put("de", "Deutsch(German)");

        langMap.put("el", "ελληνικά(Greek)");
        langMap.put("hi", "हिन्दी(Hindi)");
        langMap.put("id", "Indonesia(Indonesian)");
        langMap.put("ga", "Irish(Irish)");
        langMap.put("it", "italiano(Italian)");

        langMap.put("ja", "日本人(Japanese)");
        langMap.put("ko", "한국의(Korean)");
        langMap.put("fa", "Persian(فارسی)");
        langMap.put("pt", "português(Portuguese)");
        langMap.put("ru", "русский(Russian)");

        langMap.put("es", "español(Spanish)");

        langMap.put("sw", "swahili(Swahili)");
        langMap.put("sv", "svenska(Swedish)");
        langMap.put("ta", "தமிழ்(Tamil)");
        langMap.put("tr", "Türk(Turkish)");


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_screen, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The share menu item reuses shareIt, the same path as the drawer's "Share" entry.
        if (id == R.id.menu_item_share) {

            shareIt();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {

        String url = "";
        // The position indexes the list returned by FragmentDrawer.getData().
        NavDrawerItem item = FragmentDrawer.getData().get(position);

        // Entries are matched by title text, in this order: "Rate Us" exactly but ignoring case,
        // the rest by case-sensitive substring. The first matching branch wins.
        if (item.getTitle().equalsIgnoreCase("Rate Us")) {
            url = "market://details?id=com.vd.worldgeneralknowledge";
        } else if (item.getTitle().contains("Mail")) {
            url = "mailto:support@apps.example?subject=WorldGk - I would like to give a suggestion&body=My Suggestion is \n";
        } else if (item.getTitle().contains("Apps")) {
            url = "https://play.google.com/store/apps/developer?id=VD";
        } else if (item.getTitle().contains("Website")) {
            url = "http://www.apps.example";
        }else if (item.getTitle().contains("Share")) {
            // The share and screen branches return early and skip the URL tracking and view intent
            // at the end.
            shareIt();
            return;
        }else if (item.getTitle().contains("Dictionaries")) {

            AppUtils.track_GA_EVENT(mTracker, "sidebarlinks", "otherdict");
            Intent i = new Intent(this, OtherDictionariesActivity.class);
            startActivity(i);
            return;
       }else if (item.getTitle().contains("Day")) {

            AppUtils.track_GA_EVENT(mTracker, "sidebarlinks", "factofday");
            Intent i = new Intent(this, AnotherActivity.class );
            startActivity(i);
            return;
        } else if (item.getTitle().contains("Privacy")) {
            url = "http://apps.example/privacy-policy.html";
        }

        // Logs the url as the event value, then opens it with ACTION_VIEW. The URI scheme decides
        // which app handles it: store, mail composer or browser.
        AppUtils.track_GA_EVENT(mTracker, "sidebarlinks", url);

        Intent sidelinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(sidelinkIntent);


    }


    /**
     * Logs a share event with the current language, then opens a chooser carrying a plain-text
     * subject and the store link.
     */
    private void shareIt() {

        AppUtils.track_GA_EVENT(mTracker, "share", LiveObjects.lang);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "World Gk in 25 Languages - A Superb App to Boost your GK \n";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        String shareBody = "https://play.google.com/store/apps/details?id=com.vd.worldgeneralknowledge";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTracker != null) {
            // Reports the screen name to analytics every time the activity comes back to the
            // front.
            mTracker.setCurrentScreen(this, "WorldGk-MainScreenActivity", "WorldGk-MainScreenActivity");
        }

    }


    @Override
    protected void onDestroy() {
        // Stops the pending ad retries, which would otherwise keep this screen and keep loading.
        handler.removeCallbacksAndMessages(null);
        ((AdView) findViewById(R.id.adView)).destroy();
        // Called last, so the retries are cleared and the banner is destroyed before the activity
        // is torn down.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly. It opens a dialog offering to rate, continue,
        // or exit.
        AlertDialog alertDialog = new AlertDialog.Builder(MainScreenActivity.this).create();
        alertDialog.setTitle("Please rate the app ...");
        String msg = "If you like the app , please rate it ";
        alertDialog.setMessage(msg);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.track_GA_EVENT(mTracker, "rateUs", LiveObjects.lang);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vd.worldgeneralknowledge"));
                startActivity(intent);
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog, so the user stays on the screen.
                dialog.cancel();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Exit App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Finishing here is the only way the back button leaves this activity.
                MainScreenActivity.this.finish();
            }
        });
        alertDialog.show();


    }

    /**
     * Appends each label to langLst in langMap order and returns that same list for the adapter.
     * The listener relies on list positions matching dropdown positions.
     */
    public ArrayList<String> getLangComboData() {
        for (String key : langMap.keySet()) {
            langLst.add(langMap.get(key));

        }

        return langLst;
    }

    /**
     * Compares every entry's value ignoring case. With no break, the last match wins, and no match
     * returns an empty string. Example: "français(French)" gives "fr".
     */
    private String getKeyForValue(String valueForMap, Map<String, String> myMap) {
        String key = "";

        for (String mapKey : myMap.keySet()) {

            if (myMap.get(mapKey).equalsIgnoreCase(valueForMap)) {

                key = mapKey;
            }
        }
        return key;
    }

    /**
     * Returns the position of the last label equal to the value ignoring case. It returns 0, which
     * selects English, when nothing matches, including a null value, since equalsIgnoreCase(null)
     * is false.
     */
    private int getIndexForValue(ArrayList<String> myLst, String valueForList) {
        int index = 0;
        for (int i = 0; i < myLst.size(); i++) {
            if (myLst.get(i).equalsIgnoreCase(valueForList)) {

                index = i;
            }
        }
        return index;
    }

}
