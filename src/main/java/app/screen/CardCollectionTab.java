/*
 * Shows the card collection as pages of cards in a grid, marks which cards the player owns, and
 * lets an owned card be removed after confirmation. The full card list is copied from settings
 * once, sorted by the chosen SortMode and sliced into pages of pageSize. refreshPage redraws the
 * current slice: it loads card art asynchronously when any card on the page is owned, and
 * otherwise uses an empty atlas. collectedCardSet recomputes ownership on demand from the ids in
 * the game's ShapeIndex. A removal sends a request and records the id as the secondary shape,
 * which blocks further removals while it is set.
 */
package app.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.assets.CardArt;
import app.assets.CardAtlas;
import game.character.CharacterProto.CardData;
import app.effects.ChatMessage;
import app.hud.CardFactory;
import app.loading.CardIndex;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state.ShapeIndex;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ConfirmDialogs;
import app.ui.DropDownHelper;
import app.ui.IconFactory;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.CardMessages.XRequestRemoveCard;
import database2.StorageProto.IntMessage;
import database2.GameProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;

public class CardCollectionTab
  extends TemplateDialog
{

  private Table cardTable;
  private Cell<?> cardCell;
  private Label pageLabel;
  private Label collectedLabel;
  private SoundTextButton previousButton;
  private SoundTextButton nextButton;
  private AnimatedDialog confirmDialog;
  /**
   * All cards from settings, in the current sort order; each page is a slice of this array.
   */
  private final Array<CardData> cards;
  private final int pageSize;
  private final int columnCount;
  /**
   * Rows per page, pageSize / columnCount, e.g. 6 / 3 = 2; it is used only to size the scroll
   * pane.
   */
  private final int rowCount;
  /**
   * Zero-based page, kept in 0..pageCount()-1 by the navigation buttons and reset to 0 on a sort
   * change.
   */
  private int pageIndex;
  private SortMode sortMode;
  /**
   * Polled in doHandleBack; when its refreshAny() returns true, the page is redrawn.
   */
  private final WatcherList cardCountTracker;

  public CardCollectionTab ( GameSession session ,
                             DeadlineChannel channel ,
                             Assets assets ,
                             UserSettings settings ,
                             AppContext context ,
                             DialogManager manager )
  {
    // Defaults to six cards per page in three columns, which gives two rows.
    this(
        session ,
        channel ,
        assets ,
        settings ,
        context ,
        manager ,
        6 ,
        3 );
  }

  CardCollectionTab ( GameSession session ,
                      DeadlineChannel channel ,
                      Assets assets ,
                      UserSettings settings ,
                      AppContext context ,
                      DialogManager manager ,
                      int pageSize ,
                      int gridColumnCount )
  {
    super( session , channel , assets , settings , context , manager );
    this.pageSize = pageSize;
    columnCount = gridColumnCount;
    rowCount = pageSize / gridColumnCount;
    cards = new Array<>();
    // Cards are copied into this tab's own array, so sorting here leaves the order of the
    // settings' collection untouched.
    for ( CardData data : context.getSettings().getCards().getAll() )
    {
      cards.add( data );
    }
    sortMode = SortMode.SORT_BY_NAME;
    sortCards();
    cardCountTracker = new WatcherList( session , WatcherList.WatchedProperty.CARD_COUNT );
    // Called once at construction, before any back press reaches doHandleBack.
    cardCountTracker.refreshAny();
  }

  @Override
  public Image createTitleImage ( )
  {
    return new Image( assets.getSkin().getRegion( "icon_card" ) );
  }

  @Override
  protected void onOpened ( )
  {
    // Each opening redraws the current page, so ownership changes made since the last opening are
    // shown.
    refreshPage();
  }

  @Override
  protected void onClosed ( )
  {
    // Hides a pending removal confirmation so it does not stay on screen after the tab closes.
    if ( confirmDialog != null )
      confirmDialog.hide();
  }

  @Override
  protected Actor createContent ( )
  {
    LocalizedText text = new LocalizedText( assets , "Cards" );
    Skin skin = assets.getSkin();
    this.cardTable = new Table();
    this.cardTable.defaults().pad( 5 );
    this.cardTable.setName( "cardsTable" );
    final ListScrollPane listScrollPane = new ListScrollPane( this.cardTable , skin ,
        "semiTransparent" );
    this.previousButton = ButtonFactory.createShortButton( text.get( "previous" ) , skin );
    this.previousButton.setName( "previousButton" );
    this.nextButton = ButtonFactory.createShortButton( text.get( "next" ) , skin );
    this.nextButton.setName( "nextButton" );
    this.pageLabel = new Label( "" , skin , "small" );
    this.pageLabel.setName( "pageLabel" );
    this.collectedLabel = new Label( "" , skin , "small" );
    this.collectedLabel.setName( "collectedLabel" );
    Table labelRow = new Table();
    labelRow.add( this.pageLabel ).padRight( 8 );
    labelRow.add( this.collectedLabel ).padRight( 8 );
    labelRow.add( createSortButton( text ) );
    Table navigationRow = new Table();
    navigationRow.add( previousButton );
    navigationRow.add( labelRow ).expandX();
    navigationRow.add( nextButton );
    float padding = 24;
    // Three columns give 3 * 202 + 24 = 630 as the scroll pane's preferred width.
    float width = columnCount * 202.0f + padding;
    Table content = new Table();
    content.add( navigationRow ).growX().row();
    // Kept so populateCards can change the preferred height once the page is filled.
    this.cardCell = content.add( listScrollPane ).padTop( 4 ).prefWidth( width )
    .prefHeight( 352 );
    this.previousButton.addListener( new ActionClickListener()
    {
      @Override
      public void onClick ( )
      {
        pageIndex = Math.max( 0 , pageIndex - 1 );
        refreshPage();
      }

    } );
    this.nextButton.addListener( new ActionClickListener()
    {
      @Override
      public void onClick ( )
      {
        // Clamped to the last page, e.g. with 3 pages never past index 2.
        pageIndex = Math.min( pageCount() - 1 , pageIndex + 1 );
        refreshPage();
      }

    } );
    return content;
  }

  @Override
  protected String getTitle ( )
  {
    LocalizedText text = new LocalizedText( assets , "Cards" );
    return text.get( "title" );
  }

  @Override
  protected String getMusicName ( )
  {
    return "cards";
  }

  private void refreshPage ( )
  {
    LocalizedText text = new LocalizedText( assets , "Cards" );
    Skin skin = assets.getSkin();
    this.pageLabel.setText( pageText() );
    this.collectedLabel.setText( collectedText( text ) );
    // Shows a wait label and disables both navigation buttons until populateCards re-enables them,
    // so the page cannot change while art is loading.
    this.cardTable.clear();
    this.cardTable.add( new Label( text.get( "pleaseWait" ) , skin , "small" ) );
    updateNavButtons( false );
    Array<CardData> pageCards = currentPageCards();
    // Art is needed only for owned cards, since the rest show the unknown texture; a page with no
    // owned card is filled at once from an empty atlas.
    if ( anyCollected( pageCards ) )
    {
      loadPageCards( pageCards );
    }
    else
    {
      populateCards( new CardAtlas( Array.with( new CardArt[ 0 ] ) ) , pageCards );
    }
  }

  private void loadPageCards ( final Array<CardData> pageCards )
  {
    // The callback fills the table once the loader delivers the atlas for this page's cards.
    screen.getRegistry().getCardArtLoader().load(
        CardIndex.fromCards( pageCards ) ,
        atlas -> showCardsWithIcons( pageCards , atlas ) );
    assets.update( 48 );
  }

  private boolean anyCollected ( Array<CardData> values )
  {
    IntSet collectedSet = collectedCardSet();
    for ( CardData data : values )
    {
      // getLevel is compared with the card ids in collectedCardSet, the same key this class uses
      // for ownership everywhere.
      if ( collectedSet.contains( data.getLevel() ) )
      {
        return true;
      }
    }
    return false;
  }

  private void showCardsWithIcons ( Array<CardData> values , CardAtlas atlas )
  {
    populateCards( atlas , values );
  }

  private void populateCards ( CardAtlas icons , Array<CardData> values )
  {
    this.cardTable.clear();
    // A null atlas shows a red error label and returns early, which leaves the navigation buttons
    // disabled from refreshPage.
    if ( icons == null )
    {
      LocalizedText text = new LocalizedText( assets , "Cards" );
      this.cardTable.add(
          ActorColors.setRed(
              new Label( text.get( "error" ) , assets.getSkin() , "small" ) ) );
      return;
    }
    IntSet collectedSet = collectedCardSet();
    for ( int i = 0 ; i < values.size ; i++ )
    {
      CardData data = values.get( i );
      boolean collected = collectedSet.contains( data.getLevel() );
      // Position i is passed so that an owned card takes its art from the atlas entry at the same
      // position as on the page.
      Stack stack = createCardStack( data , icons , i , collected );
      this.cardTable.add( stack );
      // Ends a row after each full set of columns, e.g. with 3 columns after positions 2 and 5.
      if ( ( i % columnCount ) == ( columnCount - 1 ) )
      {
        this.cardTable.row();
      }
    }
    // Two rows give 2 * 266 + 8 = 540, capped at the stage height less 128, or at 352 before the
    // tab is on a stage.
    float maxHeight = ( stage == null ) ? 352 : stage.getHeight() - 128;
    float prefHeight = rowCount * 266.0f + 8;
    cardCell.prefHeight( Math.min( maxHeight , prefHeight ) );
    updateNavButtons( true );
    centerWindow();
  }

  private void updateNavButtons ( boolean enabled )
  {
    // Each button is disabled at its end of the range, and both are disabled while a page loads;
    // with a single page both stay disabled.
    previousButton.setDisabled( pageIndex == 0 || !enabled );
    nextButton.setDisabled( pageIndex == pageCount() - 1 || !enabled );
  }

  @Override
  protected boolean doHandleBack ( )
  {
    // A back press that comes with a true refreshAny() redraws the page and is consumed; otherwise
    // false is returned.
    if ( cardCountTracker.refreshAny() )
    {
      refreshPage();
      return true;
    }
    else
    {
      return false;
    }
  }

  private void sortCards ( )
  {
    // Built once before sorting, so every comparison reuses the same set instead of rebuilding it.
    IntSet collectedSet = collectedCardSet();
    switch ( sortMode )
    {
      case SORT_BY_NAME:
      {
        cards.sort( ( a , b ) -> compareByName( a , b ) );
        break;
      }
      case SORT_BY_COLLECTED:
      {
        cards.sort( ( a , b ) -> compareCollectedOrder( collectedSet , a , b ) );
        break;
      }
      case SORT_BY_NOT_COLLECTED:
      {
        cards.sort( ( a , b ) -> compareNotCollectedOrder( collectedSet , a , b ) );
        break;
      }
    }
  }

  private int pageCount ( )
  {
    // Float division then ceiling, e.g. 14 cards / 6 = 2.33 gives 3 pages; an empty list still
    // counts as one page.
    float size = cards.size * 1.0f / pageSize;
    return Math.max( 1 , (int)Math.ceil( size ) );
  }

  private Array<CardData> currentPageCards ( )
  {
    // Page 1 with pageSize 6 covers indices 6 to 11, cut short at cards.size on the last page.
    int startIndex = pageSize * pageIndex;
    int endIndex = Math.min( startIndex + pageSize , cards.size );
    Array<CardData> result = new Array<>();
    for ( int i = startIndex ; i < endIndex ; i++ )
    {
      // Each entry is looked up again in settings by its getLevel value, so the page holds
      // whatever settings return for that key.
      CardData baseData = screen.getSettings().getCards().get( cards.get( i ).getLevel() );
      result.add( baseData );
    }
    return result;
  }

  private Actor createSortButton ( LocalizedText text )
  {
    Actor image = IconFactory.createIconButton( assets , "icon_sort" );
    image.setName( "sortButton" );
    Array<String> items = new Array<>();
    // Items follow SortMode.values() order, so the drop-down position maps directly to a mode in
    // onSortChanged; each label uses the lower-camel enum name as its text key.
    for ( SortMode m : SortMode.values() )
    {
      items.add( text.get( NameCaseUtils.enumToLowerCamel( m ) ) );
    }
    DropDownHelper.SelectionListener listener = ( s , i ) -> onSortChanged( s , i );
    return DropDownHelper.addDropDown( image , items , assets.getSkin() , listener );
  }

  private void onSortChanged ( String selected , int position )
  {
    sortMode = SortMode.values()[ position ];
    sortCards();
    // Returns to the first page, since the sort changes the content of every page.
    pageIndex = 0;
    refreshPage();
  }

  private String pageText ( )
  {
    return Formatter.format( "%s/%s" , pageIndex + 1 , pageCount() );
  }

  private String collectedText ( LocalizedText text )
  {
    // The first count is distinct collected cards, taken from collectedCardSet.
    return Formatter.format(
        text.get( "collectedTemplate" ) ,
        collectedCardSet().size ,
        cards.size );
  }

  private IntSet collectedCardSet ( )
  {
    IntSet set = new IntSet();
    IntSet collected = game.getShapeIndex().getIds();
    // Each owned id is mapped through its item to a card id, and duplicates collapse in the
    // IntSet, so ownership is checked per card rather than per owned item.
    for ( IntSet.IntSetIterator it = collected.iterator() ; it.hasNext ; )
    {
      int key = it.next();
      set.add( screen.getSettings().getItems().getById( key ).getCard().getCardId() );
    }
    return set;
  }

  private int compareCollectedOrder ( IntSet collectedSet , CardData a , CardData b )
  {
    return compareCollectedFirst( a , b , collectedSet );
  }

  private int compareNotCollectedOrder ( IntSet collectedSet , CardData a , CardData b )
  {
    return compareNotCollectedFirst( a , b , collectedSet );
  }

  private int compareCollectedFirst ( CardData a , CardData b , IntSet collectedSet )
  {
    boolean aCollected = collectedSet.contains( a.getLevel() );
    boolean bCollected = collectedSet.contains( b.getLevel() );
    // The arguments are swapped so that true sorts before false: owned cards come first, then the
    // rest by translated name.
    int compared = Boolean.compare( bCollected , aCollected );
    if ( compared == 0 )
    {
      return compareByName( a , b );
    }
    return compared;
  }

  private int compareNotCollectedFirst ( CardData a , CardData b , IntSet collectedSet )
  {
    boolean aCollected = collectedSet.contains( a.getLevel() );
    boolean bCollected = collectedSet.contains( b.getLevel() );
    // false sorts before true, so missing cards come first; ties fall back to name order.
    int compared = Boolean.compare( aCollected , bCollected );
    if ( compared == 0 )
    {
      return compareByName( a , b );
    }
    return compared;
  }

  private int compareByName ( CardData a , CardData b )
  {
    // Names are translated to the profile language before comparing, so the order follows the text
    // the user sees.
    return profile.getLanguage().translate( a.getName() ).compareTo(
        profile.getLanguage().translate( b.getName() ) );
  }

  private Stack createCardStack ( CardData data ,
                                  CardAtlas icons ,
                                  int position ,
                                  boolean collected )
  {
    Texture unknownTexture = assets.get(
        "image/ui/unknown_card.png" ,
        Texture.class );
    // Cards that are not owned get the unknown-card texture and no frame; only owned cards read
    // from the atlas, which is why an empty atlas is enough when none are owned.
    Texture region = collected ? icons.get( position ).getTexture() : unknownTexture;
    final Stack stack = CardFactory.createCard( data , region ,
        collected ? icons.get( position ).getFrame() : null , assets , profile );
    // Only owned cards can be clicked for removal.
    if ( collected )
    {
      stack.addListener( new ActionClickListener()
      {
        @Override
        public void onClick ( )
        {
          confirmRemoveCard( data );
        }

      } );
    }
    return stack;
  }

  private void confirmRemoveCard ( CardData data )
  {
    // Resolved when the card is clicked, before the dialog opens, so the confirmed action uses
    // that id.
    int index = findCardIndex( data );
    LocalizedText text = new LocalizedText( assets , "Cards" );
    // Passes the previous dialog so it can be replaced rather than stacked; the result is kept for
    // onClosed.
    confirmDialog = ConfirmDialogs.replaceConfirmText(
        confirmDialog ,
        stage ,
        assets ,
        text.get( "confirmRemoveCard" ) ,
        () -> removeCard( index ) );
  }

  private void removeCard ( int index )
  {
    requestRemoveCard( index );
  }

  private void requestRemoveCard ( int index )
  {
    LocalizedText text = new LocalizedText( assets , "Status" );
    ShapeIndex shapeIndex = game.getShapeIndex();
    // While a secondary shape is set, another removal is refused with notPossible and nothing is
    // sent.
    if ( shapeIndex.getSecondaryShape() != null )
    {
      game.showMessage(
          new ChatMessage(
              text.get( "notPossible" ) ,
              ChatMessage.MessageLevel.ERROR ) );
      return;
    }
    // The value is the ShapeIndex id returned by findCardIndex, not a page position.
    IntMessage index2 = IntMessage.newBuilder()
        .setValue( index )
        .build();
    GameProto.Request message = GameProto.Request.newBuilder()
        .setRemoveCard( XRequestRemoveCard.newBuilder().setShapeIndex( index2 ) )
        .build();
    context.send( message );
    // Recorded after sending, so the check above blocks a second removal until this value is
    // cleared.
    shapeIndex.setSecondaryShape( index2 );
  }

  // returns -1 when the card is not in the collection
  private int findCardIndex ( CardData card )
  {
    // Returns the first owned id whose item maps to this card's id.
    for ( IntSet.IntSetIterator it = game.getShapeIndex().getIds()
        .iterator() ; it.hasNext ; )
    {
      int key = it.next();
      if ( screen.getSettings().getItems().getById( key ).getCard().getCardId() == card.getLevel() )
      {
        return key;
      }
    }
    return -1;
  }

  /**
   * The order must match the drop-down items built in createSortButton, since the selected
   * position picks the mode.
   */
  private enum SortMode
  {

    SORT_BY_NAME,
    SORT_BY_COLLECTED,
    SORT_BY_NOT_COLLECTED;
  };

}
