/*
 * Builds the content of an attack-button options dialog: a size drop-down, a target-strategy
 * drop-down and a lock-monster-target check box, each preset from the current profile values.
 * Every control has a listener that writes the new choice straight back to profile, so there is no
 * separate apply step. A size change is also passed to the SizeListener given at construction, so
 * the caller can react at once. Both drop-downs hold translated enum names, and their listeners
 * map the selected position back to an enum value.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.AttackSettings;
import app.game2.StrategyOuterClass.TargetStrategy;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.HintLabels;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

public class AttackOptionsTab
    extends TemplateDialog
{

  /**
   * Receives each size the user picks, after profile has already been updated.
   */
  private final SizeListener sizeListener;

  /**
   * All arguments except sizeListener go unchanged to TemplateDialog.
   */
  public AttackOptionsTab ( GameSession session ,
                            DeadlineChannel channel ,
                            Assets assets ,
                            UserSettings settings ,
                            AppContext context ,
                            DialogManager manager ,
                            SizeListener sizeListener )
  {
    super( session , channel , assets , settings , context , manager );

    this.sizeListener = sizeListener;
  }

  @Override
  public Image createTitleImage ( )
  {
    return new Image( assets.getSkin().getRegion( "icon_attack_creature" ) );
  }

  @Override
  protected String getTitle ( )
  {
    LocalizedText text = new LocalizedText( assets , "AttackButtonOptions" );
    return text.get( "title" );
  }

  @Override
  protected Actor createContent ( )
  {
    LocalizedText text = new LocalizedText( assets , "AttackButtonOptions" );
    EnumTranslations translations = new EnumTranslations( assets );
    Skin skin = assets.getSkin();
    // Size names are added in AttackSizeOption.values() order, so each list position lines up with
    // the enum order.
    Array<CharSequence> sizeNames = new Array<>();
    for ( AttackSettings.AttackSizeOption o : AttackSettings.AttackSizeOption.values() )
      sizeNames.add( translations.resolveEnumKey( o ) );
    final SelectBox<CharSequence> sizeBox = new SelectBox<>( skin );
    sizeBox.setName( "attackButtonSizeSelectBox" );
    sizeBox.setItems( sizeNames );
    // Uses the enum number as the list position. This and the forNumber call in the size listener
    // undo each other only while each option's number equals its position in values(), e.g. number
    // 2 at position 2.
    sizeBox.setSelectedIndex( profile.getAttackButtonSize().getNumber() );
    Array<CharSequence> strategyNames = new Array<>();
    for ( TargetStrategy o : TargetStrategy.values() )
    {
      // UNKNOWN_STRATEGY is not offered, so this list is one entry shorter than values().
      if ( o == TargetStrategy.UNKNOWN_STRATEGY )
        continue;
      strategyNames.add( translations.resolveEnumKey( o ) );
    }
    final SelectBox<CharSequence> strategyBox = new SelectBox<>( skin );
    strategyBox.setName( "strategySelectBox" );
    strategyBox.setItems( strategyNames );
    // Selects by matching the translated text rather than by index, because list positions are
    // offset from the enum by the skipped entry.
    strategyBox.setSelected( translations.resolveEnumKey( profile.getAttackCreatureStrategy() ) );
    Label monsterLabel = new Label( text.get( "monstersOnly" ) , skin , "small" );
    final StyledCheckBox lockCheck = new StyledCheckBox( text.get( "lockMonsterTarget" ) , skin );
    lockCheck.setName( "lockMonsterTargetCheckBox" );
    lockCheck.setChecked( profile.isLockMonsterTarget() );
    // Shared width of 302 for both drop-downs and the hint row.
    float controlWidth = 244 + 30 + 28;
    Table table = new Table();
    table.add( new Label( text.get( "size" ) , skin , "small" ) ).colspan( 2 ).row();
    table.add( sizeBox ).width( controlWidth ).row();
    table.add( new RuleWidget( skin ) ).pad( 10 ).growX().row();
    // Hint row for the monstersOnly label, sized with controlWidth so it matches the controls.
    table.add( HintLabels.buildHintRow( skin , monsterLabel , controlWidth ) ).row();
    table.add( new Label( text.get( "strategy" ) , skin , "small" ) ).row();
    table.add( strategyBox ).width( controlWidth ).row();
    table.add( lockCheck ).padTop( 4 ).row();
    sizeBox.addListener( new ChangeListener()
    {
      @Override
      public void changed ( ChangeEvent event , Actor actor )
      {
        // Maps the selected position back to an enum value through its number and stores it before
        // notifying the listener, so the listener sees profile already updated.
        AttackSettings.AttackSizeOption value = AttackSettings.AttackSizeOption
            .forNumber( sizeBox.getSelectedIndex() );
        profile.setAttackButtonSize( value );
        sizeListener.onSizeSelected( value );
      }
    } );
    strategyBox.addListener( new ChangeListener()
    {
      @Override
      public void changed ( ChangeEvent event , Actor actor )
      {
        // the list leaves out UNKNOWN_STRATEGY, so shift the index by one
        int selectedIndex = strategyBox.getSelectedIndex() + 1;
        // Picking the first listed strategy gives values()[1].
        TargetStrategy value = TargetStrategy.values()[ selectedIndex ];
        profile.setAttackCreatureStrategy( value );
      }
    } );
    lockCheck.addListener( new ActionClickListener()
    {
      @Override
      public void onClick ( )
      {
        // Copies the check box state into profile on each click.
        profile.setLockMonsterTarget( lockCheck.isChecked() );
      }
    } );
    return table;
  }

  /**
   * Callback for the dialog's owner; it gets each size choice as soon as it is made.
   */
  public interface SizeListener
  {

    void onSizeSelected ( AttackSettings.AttackSizeOption size );

  }

}
