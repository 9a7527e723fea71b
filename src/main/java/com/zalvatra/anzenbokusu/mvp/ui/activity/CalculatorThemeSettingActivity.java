/*
 * Lets the user pick colors for ten parts of the calculator screen and stores each choice in
 * VaultPrefs under a "calculator_*" key. Tapping a row calls showColorChooser, which puts an index
 * from 0 to 9 in colorTarget and opens a ColorChooserDialog. The dialog's answer comes back
 * through onColorSelection, which uses that index to choose the key to write and the swatch to
 * repaint, then posts a ValueHolder carrying the index on EventBus. Each swatch is an ImageView
 * whose GradientDrawable background is tinted with the saved color or a resource default. The
 * dark-toolbar switch is saved separately and announced with ThemeChangedEvent, and a CloseEvent
 * on the bus finishes the screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.FontContextWrapper;
import com.zalvatra.anzenbokusu.utils.FontUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CloseEvent;
import unnamed.Logger2;
import unnamed.ThemeChangedEvent;
import unnamed.ValueHolder;

public class CalculatorThemeSettingActivity extends AppCompatActivity implements ColorChooserDialog.ColorCallback {
	@BindView (R.id.toolbar)
	Toolbar mToolbar;
	
	@BindView (R.id.status_bar_theme_group)
	RelativeLayout mStatusBarThemeGroup;
	
	@BindView (R.id.numeric_theme_iv)
	ImageView mNumericThemeIv;
	
	@BindView (R.id.operator_theme_iv)
	ImageView mOperatorThemeIv;
	
	@BindView (R.id.function_theme_iv)
	ImageView mFunctionThemeIv;
	
	@BindView (R.id.status_bar_theme_group_dv)
	View mStatusBarThemeGroupDv;
	
	@BindView (R.id.toolbar_dark_color_switch)
	Switch mToolbarDarkColorSwitch;
	
	@BindView (R.id.result_theme_iv)
	ImageView mResultThemeIv;
	
	@BindView (R.id.numeric_theme_text_iv)
	ImageView mNumericThemeTextIv;
	
	@BindView (R.id.operator_theme_text_iv)
	ImageView mOperatorThemeTextIv;
	
	@BindView (R.id.result_theme_text_iv)
	ImageView mResultThemeTextIv;
	
	@BindView (R.id.function_theme_text_iv)
	ImageView mFunctionThemeTextIv;
	
	@BindView (R.id.result_theme_second_text_iv)
	ImageView mResultThemeSecondTextIv;
	
	@BindView (R.id.status_bar_theme_iv)
	ImageView mStatusBarThemeIv;
	
	/**
	 * Index of the color being edited, shared between showColorChooser and onColorSelection: 0 is
	 * the status bar, 1 to 4 the numeric, operator, function and result backgrounds, and 5 to 9
	 * the numeric, operator, function, result and second result text. It starts at 1 and is kept
	 * in the saved state, so a selection that arrives after recreation still goes to the right
	 * key.
	 */
	private int colorTarget = 1;
	
	/**
	 * Wraps the base context with FontContextWrapper and FontUtils' font path before any views are
	 * inflated, so the activity's layout is built with that font.
	 */
	@Override
	protected void attachBaseContext( Context newBase ) {
		super.attachBaseContext( FontContextWrapper.wrap( newBase,
				FontUtils.getFontPath() ) );
	}
	
	@Override
	public void onColorChooserDismissed( ColorChooserDialog dialog ) {
		Logger2.logDismissed();
	}
	
	/**
	 * Called by the dialog once a color is chosen. The callback does not say which part was being
	 * edited, so the colorTarget set by the last showColorChooser decides the branch. For example,
	 * tapping the operator row sets colorTarget to 2, so picking a color here stores it under
	 * "calculator_operator_color", repaints mOperatorThemeIv and posts ValueHolder(2). An index
	 * outside 0 to 9 saves nothing but still posts the event.
	 */
	@Override
	public void onColorSelection( ColorChooserDialog dialog , int selectedColor ) {
		Logger2.log( "onColorSelection: " + selectedColor );
		switch ( colorTarget ) {
			case 0: {//状态栏
				VaultPrefs.saveLong( "calculator_status_bar_color" , selectedColor );
				applyStatusBarColor();
			}
			break;
			case 1: {//数字背景
				VaultPrefs.saveLong( "calculator_numeric_color" , selectedColor );
				applyNumericColor();
			}
			break;
			case 2: {//操作符
				VaultPrefs.saveLong( "calculator_operator_color" , selectedColor );
				applyOperatorColor();
			}
			break;
			case 3: {//功能键
				VaultPrefs.saveLong( "calculator_function_color" , selectedColor );
				applyFunctionColor();
			}
			break;
			case 4: {
				VaultPrefs.saveLong( "calculator_result_color" , selectedColor );
				applyResultColor();
			}
			break;
			case 5: {
				VaultPrefs.saveLong( "calculator_numeric_text_color" ,
						selectedColor );
				applyNumericTextColor();
			}
			break;
			case 6: {
				VaultPrefs.saveLong( "calculator_operator_text_color" ,
						selectedColor );
				applyOperatorTextColor();
			}
			break;
			case 7: {
				VaultPrefs.saveLong( "calculator_function_text_color" ,
						selectedColor );
				applyFunctionTextColor();
			}
			break;
			case 8: {
				VaultPrefs.saveLong( "calculator_result_text_color" ,
						selectedColor );
				applyResultTextColor();
			}
			break;
			case 9: {
				VaultPrefs.saveLong( "calculator_result_second_text_color" ,
						selectedColor );
				applyResultSecondTextColor();
			}
			break;
			default:
				break;
		}
		// Posted after every selection so that subscribers can reload the color for the given
		// index.
		EventBus.getDefault().post( new ValueHolder( colorTarget ) );
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Restores the target index first, so a dialog result delivered after recreation updates
		// the key the user was editing.
		if ( savedInstanceState != null )
			colorTarget = savedInstanceState.getInt( "colorTarget" , 1 );
		setContentView( R.layout.activity_calculator_theme_setting );
		// Binding must come before the apply calls below, which dereference the bound views.
		// Registering with the bus here pairs with the unregister in onDestroy.
		ButterKnife.bind( this );
		EventBus.getDefault().register( this );
		AppUtils3.setStatusBarColor( this ,
				getResources().getColor( R.color.primary ) );
		mToolbar.setTitle( R.string.theme_manager_cal );
		mToolbar.setNavigationIcon( R.mipmap.ic_action_back );
		setSupportActionBar( mToolbar );
		initDarkToolbarSwitch();
		// Paints all ten swatches from the stored colors, so the screen opens showing the current
		// theme.
		applyStatusBarColor();
		applyNumericColor();
		applyOperatorColor();
		applyFunctionColor();
		applyResultColor();
		applyNumericTextColor();
		applyOperatorTextColor();
		applyFunctionTextColor();
		applyResultTextColor();
		applyResultSecondTextColor();
		
		// Below Lollipop the status bar row and its divider are hidden, so target 0 cannot be
		// chosen there.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {
			mStatusBarThemeGroup.setVisibility( View.GONE );
			mStatusBarThemeGroupDv.setVisibility( View.GONE );
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		getMenuInflater().inflate( R.menu.menu_calculator_theme , menu );
		return super.onCreateOptionsMenu( menu );
	}
	
	/**
	 * Saves colorTarget so a dialog that is still open during recreation delivers its color to the
	 * right part.
	 */
	@Override
	protected void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		outState.putInt( "colorTarget" , colorTarget );
	}
	
	/**
	 * Unregisters so the default bus no longer delivers events to a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister( this );
	}
	
	/**
	 * Any CloseEvent on the default bus finishes this screen while it is registered, which is
	 * between onCreate and onDestroy.
	 */
	@Subscribe
	public void onEvent(CloseEvent x) {
		finish();
	}
	
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		// Always reports the item as handled by returning true, whatever the super call decided.
		super.onOptionsItemSelected( item );
		int id = item.getItemId();
		switch ( id ) {
			case R.id.select_theme: {//选择预设主题
				
				startActivity( new Intent( CalculatorThemeSettingActivity.this , CalculatorThemeSelectActivity.class ) );
			}
			break;
			// Reset writes fixed defaults. The status bar takes the numeric background default,
			// the result background takes colorBg, and the text colors take colorWhite, black and
			// alpha_40_black. These differ from the primary_text_cal and secondary_text_cal
			// fallbacks the getters use when nothing is stored.
			case R.id.reset: {//重置
				VaultPrefs.saveLong( "calculator_status_bar_color" ,
						getResources().getColor( getDefaultNumericColor() ) );
				VaultPrefs.saveLong( "calculator_numeric_color" ,
						getResources().getColor( getDefaultNumericColor() ) );
				VaultPrefs.saveLong( "calculator_operator_color" ,
						getResources().getColor( getDefaultOperatorColor() ) );
				VaultPrefs.saveLong( "calculator_function_color" ,
						getResources().getColor( getDefaultFunctionColor() ) );
				VaultPrefs.saveLong( "calculator_result_color" ,
						getResources().getColor( R.color.colorBg ) );
				applyStatusBarColor();
				applyNumericColor();
				applyOperatorColor();
				applyFunctionColor();
				applyResultColor();
				
				VaultPrefs.saveLong( "calculator_numeric_text_color" ,
						getResources().getColor( R.color.colorWhite ) );
				VaultPrefs.saveLong( "calculator_operator_text_color" ,
						getResources().getColor( R.color.colorWhite ) );
				VaultPrefs.saveLong( "calculator_function_text_color" ,
						getResources().getColor( R.color.colorWhite ) );
				VaultPrefs.saveLong( "calculator_result_text_color" ,
						getResources().getColor( R.color.black ) );
				VaultPrefs.saveLong( "calculator_result_second_text_color" ,
						getResources().getColor( R.color.alpha_40_black ) );
				applyNumericTextColor();
				applyOperatorTextColor();
				applyFunctionTextColor();
				applyResultTextColor();
				applyResultSecondTextColor();
				
				// The switch's listener is already attached at this point, so unchecking it fires
				// that listener just as a user toggle would. A switch that is already unchecked is
				// left alone.
				if ( mToolbarDarkColorSwitch.isChecked() )
					mToolbarDarkColorSwitch.setChecked( false );
				// Carries whichever index was last edited, not a reset marker, so subscribers get
				// a single event for the whole reset.
				EventBus.getDefault().post( new ValueHolder( colorTarget ) );
			}
			break;
			case android.R.id.home: {
				finish();
			}
			break;
			default:
				break;
		}
		return true;
	}
	
	/**
	 * Each row maps to a fixed target index and opens the chooser preselected on that part's
	 * current color. The fallbacks used here match those in the apply methods, so the dialog opens
	 * on the color the swatch shows.
	 */
	@OnClick ({R.id.numeric_theme_group , R.id.operator_theme_group ,
			R.id.function_theme_group , R.id.status_bar_theme_group ,
			R.id.numeric_theme_text_group , R.id.operator_theme_text_group ,
			R.id.function_theme_text_group , R.id.result_theme_group ,
			R.id.result_theme_text_group , R.id.result_theme_second_text_group ,
			R.id.toolbar_dark_color_group})
	public void onViewClicked( View view ) {
		switch ( view.getId() ) {
			case R.id.numeric_theme_group: {//数字
				showColorChooser( 1 , R.string.numeric_background_color ,
						VaultPrefs.getInt2( "calculator_numeric_color" ,
								getResources().getColor( getDefaultNumericColor() ) ) );
			}
			break;
			case R.id.operator_theme_group: {//操作符
				showColorChooser( 2 , R.string.operator_background_color ,
						VaultPrefs.getInt2( "calculator_operator_color" ,
								getResources().getColor( getDefaultOperatorColor() ) ) );
			}
			break;
			case R.id.function_theme_group: {//功能键
				showColorChooser( 3 , R.string.function_background_color ,
						VaultPrefs.getInt2( "calculator_function_color" ,
								getResources().getColor( getDefaultFunctionColor() ) ) );
			}
			break;
			case R.id.status_bar_theme_group: {//状态栏
				showColorChooser( 0 , R.string.status_bar_background_color ,
						VaultPrefs.getInt2( "calculator_status_bar_color" ,
								getResources().getColor( getDefaultNumericColor() ) ) );
			}
			break;
			case R.id.result_theme_group: {
				showColorChooser( 4 , R.string.result_background_color , getResultColor() );
			}
			break;
			case R.id.numeric_theme_text_group: {//数字
				showColorChooser( 5 , R.string.numeric_text_color , getNumericTextColor() );
			}
			break;
			case R.id.operator_theme_text_group: {//操作符
				showColorChooser( 6 , R.string.operator_text_color , getOperatorTextColor() );
			}
			break;
			case R.id.function_theme_text_group: {//功能键
				showColorChooser( 7 , R.string.function_text_color , getFunctionTextColor() );
			}
			break;
			case R.id.result_theme_text_group: {
				showColorChooser( 8 , R.string.result_text_color , getResultTextColor() );
			}
			break;
			case R.id.result_theme_second_text_group: {
				showColorChooser( 9 , R.string.result_second_text_color ,
						getResultSecondTextColor() );
			}
			break;
			// Tapping the row flips the switch, which fires its change listener exactly as tapping
			// the switch itself would.
			case R.id.toolbar_dark_color_group: {
				mToolbarDarkColorSwitch.setChecked( !mToolbarDarkColorSwitch.isChecked() );
			}
			break;
			default:
				break;
		}
	}
	
	/**
	 * Returns a color resource id, not a color, so callers resolve it with
	 * getResources().getColor. The status bar shares this default.
	 */
	private int getDefaultNumericColor() {
		return R.color.colorCalculatorNumeric;
	}
	
	private int getFunctionTextColor() {
		return VaultPrefs.getInt2( "calculator_function_text_color" ,
				getResources().getColor( R.color.primary_text_cal ) );
	}
	
	private int getDefaultFunctionColor() {
		return R.color.colorCalculatorFunction;
	}
	
	/**
	 * Each apply method casts the swatch background to GradientDrawable, so those backgrounds must
	 * be shape drawables or the cast throws. The color applied is the stored value or, if none is
	 * stored, the resource default.
	 */
	private void applyStatusBarColor() {
		( ( GradientDrawable ) mStatusBarThemeIv.getBackground() ).setColor(
				VaultPrefs.getInt2( "calculator_status_bar_color" ,
						getResources().getColor( getDefaultNumericColor() ) ) );
	}
	
	private void applyResultSecondTextColor() {
		( ( GradientDrawable ) mResultThemeSecondTextIv.getBackground() ).setColor( getResultSecondTextColor() );
	}
	
	private void applyResultTextColor() {
		( ( GradientDrawable ) mResultThemeTextIv.getBackground() ).setColor( getResultTextColor() );
	}
	
	private void applyResultColor() {
		( ( GradientDrawable ) mResultThemeIv.getBackground() ).setColor(
				getResultColor() );
	}
	
	private void applyOperatorTextColor() {
		( ( GradientDrawable ) mOperatorThemeTextIv.getBackground() ).setColor( getOperatorTextColor() );
	}
	
	private void applyOperatorColor() {
		( ( GradientDrawable ) mOperatorThemeIv.getBackground() ).setColor(
				VaultPrefs.getInt2( "calculator_operator_color" ,
						getResources().getColor( getDefaultOperatorColor() ) ) );
	}
	
	private void applyNumericTextColor() {
		( ( GradientDrawable ) mNumericThemeTextIv.getBackground() ).setColor( getNumericTextColor() );
	}
	
	private void applyNumericColor() {
		int color = VaultPrefs.getInt2( "calculator_numeric_color" ,
				getResources().getColor( getDefaultNumericColor() ) );
		( ( GradientDrawable ) mNumericThemeIv.getBackground() ).setColor( color );
	}
	
	private void applyFunctionTextColor() {
		( ( GradientDrawable ) mFunctionThemeTextIv.getBackground() ).setColor( getFunctionTextColor() );
	}
	
	private void applyFunctionColor() {
		( ( GradientDrawable ) mFunctionThemeIv.getBackground() ).setColor(
				VaultPrefs.getInt2( "calculator_function_color" ,
						getResources().getColor( getDefaultFunctionColor() ) ) );
	}
	
	/**
	 * Stores the target before showing the dialog so the later onColorSelection callback knows
	 * which key to write. preselect opens the dialog on the current color, custom input is allowed
	 * without alpha, and the preset palette comes from R.array.primary_colors.
	 */
	private void showColorChooser( int target , int title , int color ) {
		this.colorTarget = target;
		new ColorChooserDialog.Builder( CalculatorThemeSettingActivity.this , title )
				.accentMode( false )
				.allowUserColorInput( true )
				.allowUserColorInputAlpha( false )
				.dynamicButtonColor( true )
				.titleSub( R.string.colors )
				.doneButton( R.string.sure )
				.cancelButton( R.string.cancel )
				.backButton( R.string.back )
				.customButton( R.string.custom_define )
				.presetsButton( R.string.back )
				.preselect( color )
				.customColors( R.array.primary_colors , null )
				.show();
	}
	
	/**
	 * The saved flag is applied before the listener is attached, so restoring it on start neither
	 * rewrites the pref nor posts ThemeChangedEvent.
	 */
	private void initDarkToolbarSwitch() {
		boolean on = VaultPrefs.getBoolean2(
				"calculator_dark_tool_bar_color" , false );
		mToolbarDarkColorSwitch.setChecked( on );
		mToolbarDarkColorSwitch.setOnCheckedChangeListener( CalculatorThemeSwitchListener.INSTANCE );
	}
	
	/**
	 * The dark-toolbar switch's handler (through CalculatorThemeSwitchListener): saves the flag and
	 * posts ThemeChangedEvent.
	 */
	static void onThemeSwitchChanged( CompoundButton buttonView , boolean isChecked ) {
		VaultPrefs.saveBoolean( "calculator_dark_tool_bar_color" , isChecked );
		EventBus.getDefault().post( new ThemeChangedEvent() );
	}
	
	/**
	 * Result text falls back to primary_text_cal when nothing is stored, as the numeric, operator
	 * and function text getters do. Only the second result line falls back to secondary_text_cal.
	 */
	private int getResultTextColor() {
		return VaultPrefs.getInt2( "calculator_result_text_color" ,
				getResources().getColor( R.color.primary_text_cal ) );
	}
	
	private int getResultSecondTextColor() {
		return VaultPrefs.getInt2( "calculator_result_second_text_color" ,
				getResources().getColor( R.color.secondary_text_cal ) );
	}
	
	private int getResultColor() {
		return VaultPrefs.getInt2( "calculator_result_color" ,
				getResources().getColor( R.color.colorBg ) );
	}
	
	private int getOperatorTextColor() {
		return VaultPrefs.getInt2( "calculator_operator_text_color" ,
				getResources().getColor( R.color.primary_text_cal ) );
	}
	
	private int getDefaultOperatorColor() {
		return R.color.colorCalculatorOperator;
	}
	
	private int getNumericTextColor() {
		return VaultPrefs.getInt2( "calculator_numeric_text_color" ,
				getResources().getColor( R.color.primary_text_cal ) );
	}
	
	
}
