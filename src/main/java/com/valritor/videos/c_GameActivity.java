/*
 * Starts the app. On creation it sets the rating-invitation mode, seeds the random generator,
 * loads the three sounds, starts the analytics session and the ad manager, and reads the saved
 * purchase and night-mode flags. It then loads fonts, opens the first scene, and registers every
 * SKU with a new purchase manager before opening the store. Fonts load in two stages: first only
 * the regular font, then the thin and bold fonts once a language is known, so the language picker
 * can be drawn before any choice exists. On suspend it dispatches queued analytics before handing
 * on to the parent.
 */
package com.valritor.videos;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeds the shared random generator from the native millisecond clock, so each launch gets
		// a different sequence.
		bb_random.g_Seed=nuts.nativeTimeMs();
		String t_soundExt=".ogg";
		bb_director.g_soundManager.p_loadSound(0,"sounds/click2"+t_soundExt,0);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime"+t_soundExt,1);
		bb_director.g_soundManager.p_loadSound(2,"sounds/rustle"+t_soundExt,2);
	}
	public final void p_loadFonts(boolean t_justLanguageNames){
		String t_thinFontFile="fonts/roboto/roboto_light_35_white_combined.txt";
		String t_regularFontFile="fonts/roboto/roboto_regular_35_white_combined.txt";
		String t_boldFontFile="fonts/roboto/roboto_black_63_white_euro.txt";
		// Language 2 switches the bold font to the file with the Cyrillic glyph set; every other
		// language keeps the Euro file.
		if(c_Data.m_language==2){
			t_boldFontFile="fonts/roboto/roboto_black_70_white_cyr.txt";
		}
		// With true, only the regular font loads. The null checks stop a font from loading twice
		// across the two calls in p_OnCreate.
		if(t_justLanguageNames){
			if(bb_.g_regularFont==null){
				bb_.g_regularFont=c_BitmapFont.m_Load(t_regularFontFile,false);
				c_DrawingPoint t_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
				t_kerning.m_y=-6.0f;
				bb_.g_regularFont.p_Kerning2(t_kerning);
			}
		}else{
			if(bb_.g_thinFont==null){
				bb_.g_thinFont=c_BitmapFont.m_Load(t_thinFontFile,false);
				c_DrawingPoint t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
				t_kerning2.m_y=-6.0f;
				bb_.g_thinFont.p_Kerning2(t_kerning2);
			}
			if(bb_.g_regularFont==null){
				bb_.g_regularFont=c_BitmapFont.m_Load(t_regularFontFile,false);
				c_DrawingPoint t_kerning3=new c_DrawingPoint().m_DrawingPoint_new2();
				t_kerning3.m_y=-6.0f;
				bb_.g_regularFont.p_Kerning2(t_kerning3);
			}
			// The bold font has no null check and is reloaded on every full call, so it always
			// matches the file chosen for the current language.
			bb_.g_boldFont=c_BitmapFont.m_Load(t_boldFontFile,false);
			c_DrawingPoint t_kerning4=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning4.m_y=-14.0f;
			bb_.g_boldFont.p_Kerning2(t_kerning4);
		}
	}
	@Override
	public final int p_OnCreate(){
		super.p_OnCreate();
		int t_store=1;
		// t_store is fixed at 1, so only the first branch runs and the rating-invitation mode
		// becomes 1.
		if(t_store==1){
			bb_.g_ratingInvitationMode=1;
		}else if(t_store==7){
			bb_.g_ratingInvitationMode=2;
		}
		p_loadResources();
		GA.startSession("UA-XXXXXXXX-X");
		GA.setDispatchPeriod(300);
		bb_.g_adManager=new c_AdManager().m_AdManager_new("com.valritor.videos.1");
		bb_.g_adManager.p_init();
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		p_loadFonts(true);
		// A negative language means none has been chosen yet. In that case the language scene is
		// shown with only the regular font loaded; otherwise the remaining fonts load first and
		// the title scene opens.
		if(c_Data.m_language<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts(false);
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		String[] t_skus=c_Data.m_getAllSkus();
		bb_.g_purchaseManager.p_addProducts(t_skus, 1);
		bb_.g_purchaseManager.p_openStore();
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		GA.dispatch();
		super.p_OnSuspend();
		return 0;
	}
}
