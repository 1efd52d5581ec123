/*
 * Shows a guild-creation form with a complete-name field, a short-name field and the 1500-coin
 * price, and sends a create request after the user confirms. The create button only opens a
 * confirmation dialog. On confirm, createGuild runs its checks in order and shows the message for
 * the first one that fails. If all checks pass, it stores the new header in the game's guild
 * state, sends the request and closes the tab. The confirmation dialog is kept in a field so
 * onHiding can dismiss it.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.RuleWidget;

import database2.GameProto;
import database2.GuildProtos.GuildState.GuildList;
import database2.GuildProtos.GuildRequests;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

import java.util.Locale;

public class CreateGuildTab
  extends TemplateDialog
{

  private BaseTextField completeNameField;
  private BaseTextField nameField;
  /**
   * Last confirmation dialog; replaceConfirmText reuses it, and onHiding hides it.
   */
  private AnimatedDialog confirmDialog;

  public CreateGuildTab ( GameSession session ,
                          DeadlineChannel channel ,
                          Assets assets ,
                          UserSettings settings ,
                          AppContext context ,
                          DialogManager manager )
  {
    super( session , channel , assets , settings , context , manager );
  }

  @Override
  public Image createTitleImage ( )
  {
    return new Image( assets.getSkin().getRegion( "icon_guild" ) );
  }

  @Override
  protected void onHiding ( )
  {
    // Hides a still-open confirmation so it does not outlive the tab.
    if ( confirmDialog != null )
      confirmDialog.hide();
  }

  @Override
  protected String getTitle ( )
  {
    LocalizedText text = new LocalizedText( assets , "CreateGuild" );
    return text.get( "title" );
  }

  @Override
  protected Actor createContent ( )
  {
    LocalizedText text = new LocalizedText( assets , "CreateGuild" );
    Skin skin = assets.getSkin();
    this.completeNameField = TextFields.createTextWith( "" , assets );
    this.completeNameField.setMaxLength( 25 );
    this.completeNameField.setName( "completeNameTextField" );
    this.nameField = TextFields.createTextWith( "" , assets );
    // The short name is limited to 6 characters, with spaces filtered out as they are typed; the
    // complete name allows 25 characters, including spaces.
    this.nameField.setMaxLength( 6 );
    this.nameField.setTextFieldFilter(
        ( f , c ) -> acceptNonSpace( f , c ) );
    this.nameField.setName( "nameTextField" );
    Actor createButton = ButtonFactory.createBigButton( text.get( "create" ) , skin );
    createButton.setName( "createTextButton" );
    Label keyLabel = ActorColors.setYellow(
        LabelHelper.wrapLabel(
            new Label( text.get( "price" ) , skin , "small" ) ) );
    // The price shown is the same 1500 used by the threshold check in createGuild.
    Actor coinsLabel = CoinsLabels.createCoinsLabelFromLong(
        1500L ,
        assets ,
        CoinsLabels.CoinType.SHOP_COINS );
    Table table = new Table();
    table.add( keyLabel ).growX().row();
    table.add( coinsLabel ).row();
    table.add( new RuleWidget( skin ) ).growX().pad( 10 ).row();
    table.add( new Label( text.get( "completeName" ) , skin , "small" ) ).row();
    // 244 + 28 + 30 = 302, the same width for both fields.
    table.add( completeNameField ).prefWidth( 244 + 28 + 30 ).row();
    table.add( new Label( text.get( "name" ) , skin , "small" ) ).padTop( 4 ).row();
    table.add( nameField ).prefWidth( 244+ 28 + 30 ).row();
    table.add( createButton ).padTop( 4 ).row();
    createButton.addListener( new ActionClickListener()
    {
      @Override
      public void onClick ( )
      {
        showConfirmDialog();
      }

    } );
    return table;
  }

  private void showConfirmDialog ( )
  {
    String message = new LocalizedText( assets , "CreateGuild" ).get( "confirm" );
    // Passing the old dialog lets it be replaced rather than opened a second time.
    confirmDialog = ConfirmDialogs.replaceConfirmText(
        confirmDialog ,
        stage ,
        assets ,
        message ,
        () -> createGuild() );
  }

  private void createGuild ( )
  {
    LocalizedText text = new LocalizedText( assets , "Status" );
    // A header already in guild state, including one set by an earlier create here, blocks
    // creation.
    if ( game.getGuildState().getHeader() != null )
    {
      game.showMessage(
          new ChatMessage( text.get( "notPossible" ) , ChatMessage.MessageLevel.ERROR ) );
    }
    else if ( !game.getPlayer().hasWeapon() )
    {
      game.showMessage(
          new ChatMessage( text.get( "createGuildNeedsPremium" ) ) );
    }
    else if ( game.getTimeline().getEndTime() < 1500 )
    {
      // Reached when game.getTimeline().getEndTime() is below 1500, the displayed price.
      game.showMessage(
          new ChatMessage( text.get( "notEnoughShopCoins" ) ) );
    }
    else if ( !InputValidator.isValidNickname( nameField.getText() ) )
    {
      // The short name is checked with isValidNickname and the complete name with
      // isValidLetterName, before either is lower-cased.
      game.showMessage(
          new ChatMessage( text.get( "guildNameInvalid" ) ) );
    }
    else if ( !InputValidator.isValidLetterName(
        completeNameField.getText() ) )
    {
      game.showMessage(
          new ChatMessage( text.get( "guildCompleteNameInvalid" ) ) );
    }
    else
    {
      // Lower-cased with Locale.ROOT so the result does not depend on the device locale, e.g.
      // "ABC" always becomes "abc".
      String name = nameField.getText().toLowerCase( Locale.ROOT );
      if ( isNameTaken( name ) )
      {
        game.showMessage(
            new ChatMessage( text.get( "guildNameInUse" ) ) );
      }
      else
      {
        String completeName = completeNameField.getText().toLowerCase( Locale.ROOT );
        GuildRequests.Header r = GuildRequests.Header.newBuilder()
            .setCompleteName( completeName )
            .setName( name )
            .build();
        // Stored before sending, so a repeat attempt hits the first check and shows notPossible.
        game.getGuildState().setHeader( r );
        GameProto.Request message = GameProto.Request.newBuilder()
            .setGuild( GuildRequests.newBuilder().setCreate( r ) )
            .build();
        context.send( message );
        // The tab closes right after the request is sent; no reply is awaited here.
        manager.close( this );
      }
    }
  }

  private boolean isNameTaken ( String name )
  {
    // Compares the already lower-cased name with exact equals, so a stored name in another case
    // does not count as taken.
    for ( GuildList.Guild s : game.getGuildState().getConfig().getGuildsList() )
    {
      if ( s.getName().equals( name ) )
      {
        return true;
      }
    }
    return false;
  }

  private static boolean acceptNonSpace ( final TextField f , final char c )
  {
    // Only the plain space is rejected; every other character passes this filter and is left to
    // isValidNickname.
    return ( c != ' ' );
  }

}
