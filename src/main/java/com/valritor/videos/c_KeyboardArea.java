/*
 * Lays out a grid of syllable tiles five columns wide and keeps a pool of syllables from unsolved
 * words waiting to be shown. The constructor taking a size must run first because it creates the
 * tile list; p_initWith4 then builds the pool and the grid, and p_refill deals pool syllables onto
 * tiles at random. From the code, status 0 is a shown and selectable tile, 1 is selected and 2 has
 * no syllable and awaits refill. After each accepted touch the puzzle scene checks the input
 * line's text. Clearing or shuffling starts a diagonal flip that blocks input until the last
 * tile's animation reports back through p_onActionComplete.
 */
package com.valritor.videos;

//Handles a group of tiles
class c_KeyboardArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback,c_IKeyboardArea {
    c_IPuzzleScene m_puzzleScene;
    c_IInputContainer m_inputLine;
    c_ArrayList10 m_tiles;
    /**
     * Syllables not yet placed on a tile; p_refill takes them from the front.
     */
    c_StringArrayList m_pool;
    /**
     * m_isLocked is set from outside and m_isAnimationLocked is held during a flip; either one
     * makes p_receiveInput ignore touches.
     */
    boolean m_isLocked;
    boolean m_isAnimationLocked;
    public c_KeyboardArea() {
        super();
        m_puzzleScene = null;
        m_inputLine = null;
        m_tiles = null;
        m_pool = new c_StringArrayList().m_StringArrayList_new();
        m_isLocked = false;
        m_isAnimationLocked = false;
    }
    public final c_KeyboardArea m_KeyboardArea_new(float t_w,float t_h,c_IInputContainer t_inputLine,c_IPuzzleScene t_puzzleScene) {
        super.m_Node2d_new();
        p_setSize(t_w,t_h,true,true);
        this.m_puzzleScene = t_puzzleScene;
        this.m_inputLine = t_inputLine;
        this.m_tiles = (new c_ArrayList10().m_ArrayList_new());
        return this;
    }

    public final c_KeyboardArea m_KeyboardArea_new2() {
        super.m_Node2d_new();
        return this;
    }
    /**
     * Only status 2 tiles are filled, and each pick is removed from the candidate list so no tile
     * gets two syllables. The count is capped by both lists: with 3 such tiles and 5 pooled
     * syllables, 3 are placed in pool order and 2 wait for a later refill.
     */
    public final void p_refill() {
        c_ArrayList10 t_emptyTiles = new c_ArrayList10().m_ArrayList_new();
        for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
            c_Tile t_tile = m_tiles.p_Get2(t_i);
            if(t_tile.m_status==2){
                t_emptyTiles.p_Add8(t_tile);
            }
        }
        int t_syllableCount = bb_math.g_Min(t_emptyTiles.p_Size(),m_pool.p_Size());
        for(int t_i2 = 0;t_i2<t_syllableCount;t_i2=t_i2+1){
            int t_tileIndex = (int)(bb_random.g_Rnd3((float)(t_emptyTiles.p_Size())));
            c_Tile t_tile2 = t_emptyTiles.p_Get2(t_tileIndex);
            t_tile2.p_setLetters(m_pool.p_RemoveFirst().p_ToString());
            t_tile2.p_setStatus(0);
            t_emptyTiles.p_RemoveAt(t_tileIndex);
        }
    }
    /**
     * The pool gets every syllable of every unsolved word, but the grid is sized only for the
     * largest unsolved syllable count of a single entry, so extra syllables wait in the pool.
     */
    public final void p_initWith4(c_ArrayList12 t_words) {
        m_pool = new c_StringArrayList().m_StringArrayList_new();
        int t_tilesNeeded = 0;
        for(int t_i = 0;t_i<t_words.p_Size();t_i=t_i+1){
            c_WordData t_data = t_words.p_Get2(t_i);
            int t_unsolvedSyllableCount = 0;
            for(int t_wordIndex = 0;t_wordIndex<bb_std_lang.length(t_data.m_words);t_wordIndex=t_wordIndex+1){
                boolean t_isUnsolved = t_data.m_status[t_wordIndex]==0;
                if(t_isUnsolved){
                    m_pool.p_AddAll(t_data.m_syllables[t_wordIndex]);
                    t_unsolvedSyllableCount += t_data.m_syllables[t_wordIndex].p_Size();
                }
            }
            if(t_unsolvedSyllableCount>t_tilesNeeded){
                t_tilesNeeded = t_unsolvedSyllableCount;
            }
        }
        // There are at least 4 rows, grown until five columns hold the needed tiles: 23 needed
        // gives 4*5 = 20 < 23, so 5 rows and 25 tiles. m_ROWS is static, so the last grid built
        // sets it for every instance, and the flip animation reads it.
        m_ROWS = 4;
        while(m_ROWS*5 < t_tilesNeeded){
            m_ROWS += 1;
        }
        float t_tileWidth = p_width()/5.0f;
        float t_tileHeight = p_height()/(float)m_ROWS;
        for(int t_row = 0;t_row<m_ROWS;t_row=t_row+1){
            for(int t_col = 0;t_col<5;t_col=t_col+1){
                c_Tile t_tile = (new c_Tile().m_Tile_new(t_tileWidth,t_tileHeight,m_inputLine));
                // Positions are cell centres: in a 400-wide area the tiles are 80 wide, so column
                // 2 sits at x = 2.5*80 = 200.
                t_tile.p_setPosition(((float)(t_col)+0.5f)*t_tileWidth,((float)(t_row)+0.5f)*t_tileHeight);
                m_tiles.p_Add8(t_tile);
                p_addChild(t_tile);
                // Every new tile starts at status 2, so the p_refill below fills as many tiles as
                // the pool allows.
                t_tile.p_setStatus(2);
            }
        }
        p_refill();
    }
    static int m_ROWS;
    public final void p_setLocked(boolean t_on) {
        m_isLocked = t_on;
    }
    @Override
    public final boolean p_receiveInput() {
        // The first tile that accepts the touch ends the loop, and only then is the word checked.
        if(!m_isLocked && !m_isAnimationLocked && bb_input.g_TouchHit(0)!=0){
            for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
                if(m_tiles.p_Get2(t_i).p_receiveInput()){
                    m_puzzleScene.p_checkWord(m_inputLine.p_getText());
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Visits tiles along diagonals: startIndex 0 gives index 0, startIndex 1 gives 1 and 5, and
     * startIndex 2 gives 2, 6 and 10. The diagonal length is capped at m_ROWS. Tiles on one
     * diagonal share a delay of 100 times startIndex, and the walk ends at the first index past
     * the list.
     */
    public final void p_startFlipAnimation() {
        int t_startIndex = 0;
        int t_increment = 1;
        int t_offset = 0;
        int t_delay = 100;
        boolean t_animationAdded = false;
        do{

            //walk the grid diagonally: each step goes one row down and one column left
            int t_index = t_startIndex + t_offset*4;
            if(!(t_index<m_tiles.p_Size())){
                break;
            }
            c_Tile t_tile = m_tiles.p_Get2(t_index);
            if(!t_tile.m_isInAnimation){
                // Only the tile at the last index gets this area as its callback, so
                // p_onActionComplete runs when that tile's animation ends.
                if(t_index==m_tiles.p_Size()-1){
                    t_tile.p_animate(t_delay*t_startIndex,this);
                }else{
                    t_tile.p_animate(t_delay*t_startIndex,null);
                }
                // The flag marks tiles already queued during this walk; the loop below resets
                // every flag afterwards.
                t_tile.m_isInAnimation = true;
                t_animationAdded = true;
            }
            t_offset += 1;
            if(t_offset>=t_increment){
                t_offset = 0;
                t_startIndex += 1;
                t_increment = bb_math.g_Clamp(t_increment+1,0,m_ROWS);
            }
        }
        while(!(false));
        //when all items are being animated, lock, and reveal animations, otherwise just callback immediately
        if(t_animationAdded){
            this.m_isAnimationLocked = true;
            for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
                m_tiles.p_Get2(t_i).m_isInAnimation = false;
            }
        }else{
            m_puzzleScene.p_onKeyboardRefilled();
        }
    }
    /**
     * Works on a copy so the caller's list is untouched. Each selected tile whose letters are
     * still in the copy takes out one occurrence and becomes status 2, and the other selected
     * tiles return to 0. Leftover syllables then clear the first non-status-2 tile with those
     * letters, one each. For example, syllables ba, na, na with selected tiles ba, na and to clear
     * ba and na, reset to, and clear one more na tile.
     */
    public final void p_clearSelectionFor(c_StringArrayList t_syllables) {
        c_StringArrayList t_syllList = new c_StringArrayList().m_StringArrayList_new();
        t_syllList.p_AddAll(t_syllables);
        boolean t_tileModified = false;
        for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
            c_Tile t_tile = m_tiles.p_Get2(t_i);
            if(t_tile.m_status==1){
                if(t_syllList.p_RemoveString(t_tile.m_letters)){
                    t_tile.p_setStatus(2);
                    t_tileModified = true;
                }else{
                    t_tile.p_setStatus(0);
                }
            }
        }
        if(t_syllList.p_Size()>0){
            for(int t_syllIndex = 0;t_syllIndex<t_syllList.p_Size();t_syllIndex=t_syllIndex+1){
                String t_syllable = t_syllList.p_Get2(t_syllIndex).p_ToString();
                for(int t_tileIndex = 0;t_tileIndex<m_tiles.p_Size();t_tileIndex=t_tileIndex+1){
                    c_Tile t_tile2 = m_tiles.p_Get2(t_tileIndex);
                    if(t_tile2.m_status!=2){
                        if(t_tile2.m_letters.compareTo(t_syllable)==0){
                            t_tile2.p_setStatus(2);
                            t_tileModified = true;
                            break;
                        }
                    }
                }
            }
        }
        if(t_tileModified){
            p_refill();
            p_startFlipAnimation();
        }
    }
    /**
     * Each selected tile's letters are also removed from the input line, keeping the two in step.
     */
    public final void p_clearSelection() {
        for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
            c_Tile t_tile = m_tiles.p_Get2(t_i);
            if(t_tile.m_status==1){
                t_tile.p_setStatus(0);
                m_inputLine.p_removeLetters(t_tile.m_letters);
            }
        }
    }
    /**
     * Each syllable claims the first status 0 tile with equal letters, so repeated syllables
     * select different tiles. A syllable with no free tile is skipped, and the word is checked
     * once after all selections.
     */
    public final void p_selectTiles(c_StringArrayList t_syllables) {
        p_clearSelection();
        c_StringArrayList t_syll = new c_StringArrayList().m_StringArrayList_new();
        t_syll.p_AddAll(t_syllables);
        while(t_syll.p_Size() > 0){
            String t_syllable = t_syll.p_RemoveFirst().p_ToString();
            for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
                c_Tile t_tile = m_tiles.p_Get2(t_i);
                if(t_tile.m_status!=0){
                    continue;
                }
                if(t_tile.m_letters.compareTo(t_syllable)==0){
                    t_tile.p_setStatus(1);
                    m_inputLine.p_addLetters(t_syllable);
                    break;
                }
            }
        }
        m_puzzleScene.p_checkWord(m_inputLine.p_getText());
    }
    /**
     * Words with status 1 are skipped. For each syllable of the rest, one tile showing it is
     * emptied; if none shows it, one copy is dropped from the pool so it is not dealt later. This
     * refills but starts no flip animation.
     */
    public final void p_removeTilesFor(c_WordData t_wordData) {
        p_clearSelection();
        boolean t_tileModified = false;
        for(int t_wordIndex = 0;t_wordIndex<bb_std_lang.length(t_wordData.m_words);t_wordIndex=t_wordIndex+1){
            if(t_wordData.m_status[t_wordIndex]==1){
                continue;
            }
            for(int t_syllIndex = 0;t_syllIndex<t_wordData.m_syllables[t_wordIndex].p_Size();t_syllIndex=t_syllIndex+1){
                String t_syllable = t_wordData.m_syllables[t_wordIndex].p_Get2(t_syllIndex).p_ToString();
                boolean t_isFound = false;
                for(int t_tileIndex = 0;t_tileIndex<m_tiles.p_Size();t_tileIndex=t_tileIndex+1){
                    c_Tile t_tile = m_tiles.p_Get2(t_tileIndex);
                    if(t_tile.m_status!=2){
                        if(t_tile.m_letters.compareTo(t_syllable)==0){
                            t_tile.p_setStatus(2);
                            t_tileModified = true;
                            t_isFound = true;
                            break;
                        }
                    }
                }
                if(!t_isFound){
                    bb_std_lang.print("hmm, no tile with '" + t_syllable + "', checking the syllable pool...");
                    if(m_pool.p_Remove3(new c_StringObject().m_StringObject_new3(t_syllable))){
                        bb_std_lang.print(" removed from the pool");
                    }else{
                        bb_std_lang.print(" not in the pool");
                    }
                }
            }
        }
        if(t_tileModified){
            p_refill();
        }
    }
    public final void p_shuffle() {
        p_clearSelection();
        for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
            m_tiles.p_Get2(t_i).m_isShuffled = false;
        }
        // Pairs tiles: each tile not yet swapped draws a random start index from the bounds
        // t_outerIndex+1 and the tile count. It then scans forward to the first unswapped tile and
        // swaps contents with it, marking both. If the scan runs off the end, that tile keeps its
        // content.
        for(int t_outerIndex = 0;t_outerIndex<m_tiles.p_Size()-1;t_outerIndex=t_outerIndex+1){
            c_Tile t_t1 = m_tiles.p_Get2(t_outerIndex);
            if(t_t1.m_isShuffled){
                continue;
            }
            int t_index = (int)(bb_random.g_Rnd2((float)(t_outerIndex+1),(float)(m_tiles.p_Size())));
            c_Tile t_t2=null;
            do{

                if(!(t_index<m_tiles.p_Size())){
                    break;
                }
                t_t2 = m_tiles.p_Get2(t_index);
                if(!(t_t2.m_isShuffled)){
                    break;
                }
                t_index += 1;
                t_t2 = null;
            }
            while(!(false));
            if(t_t2!=null){
                t_t1.p_swapContentWith(t_t2);
                t_t1.m_isShuffled = true;
                t_t2.m_isShuffled = true;
            }
        }
        bb_director.g_soundManager.p_playSound(2,-1,1.0f);
        p_startFlipAnimation();
    }
    @Override
    public final void p_setSelected(String t_syllable,boolean t_on) {
        for(int t_i = 0;t_i<m_tiles.p_Size();t_i=t_i+1){
            c_Tile t_tile = m_tiles.p_Get2(t_i);
            if(t_tile.m_status!=2){
                if(t_tile.m_letters.compareTo(t_syllable)==0){
                    if(t_on){
                        if(t_tile.m_status==0){
                            t_tile.p_setStatus(1);
                            return;
                        }
                    }else{
                        if(t_tile.m_status==1){
                            t_tile.p_setStatus(0);
                            return;
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d) {
        // Only a tile's completion counts: it releases the lock taken in p_startFlipAnimation and
        // tells the scene the keyboard is ready.
        if(bb_std_lang.as(c_Tile.class,t_node2d)!=null){
            m_isAnimationLocked = false;
            m_puzzleScene.p_onKeyboardRefilled();
        }
    }
}
