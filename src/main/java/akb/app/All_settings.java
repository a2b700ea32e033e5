/*
 * Holds fixed lookup tables for fourteen song categories, with no methods and no state beyond
 * public static final fields. The int constants 0 to 13 name the categories, and each is a valid
 * index into Feed, which has fourteen entries. For each category, a song_num_ array gives the song
 * count of each item in order. For each item, a text_ array of R.string values and a field_index_
 * array of strings hold one entry per song, and an icon_ array holds one R.drawable value per
 * item. The six 19-entry R.id arrays give one value per row position.
 */
package akb.app;

//全てのAKBグループの設定クラス
public class All_settings {
	/**
	 * Position k lines up with the category constant whose value is k, from Single at 0 to
	 * Surprise at 13. Nothing in this class ties the two lists together except order, so a new
	 * category needs its string appended at the index its new constant takes.
	 */
	public static final String[] Feed = {"od6","ocy","od4","od2","od0","oda","odb","od5","od8","ocz","ocw","ocx","od3","od9"};
	/**
	 * Equals the length of each row array below (text_view, lineaylayout, thumbnail_view,
	 * imagebutton, plusbutton, sharebutton) and the largest count in any song_num_ array.
	 * song_num_album[4], song_num_teama[5], song_num_teamk[5] and song_num_teamb[4] each reach 19.
	 * A count above 19 would need new entries in all six row arrays, not just a larger value here.
	 */
	public static final int max_song_num = 19; //曲の最大数
	/**
	 * Set to 100; no other member of this class reads it, so what it bounds is decided by the code
	 * that uses it.
	 */
	public static final int max_play_list_num = 100; //プレイリストの最大数

	/**
	 * The category constants run without gaps from 0 to 13. Each matches one Feed index and one
	 * family of song_num_, text_, icon_ and field_index_ members below. Those families are linked
	 * to the constant only by naming and order, not by any reference.
	 */
	public static final int Single = 0;
	public static final int Album  = 1;
	/**
	 * The families for this constant use the tomomi prefix: song_num_tomomi, text_tomomi1 to
	 * text_tomomi6, icon_tomomi and field_index_tomomi1 to field_index_tomomi6.
	 */
	public static final int Tomomi = 2;
	public static final int Maeda  = 3;
	public static final int Mayuyu = 4;
	/**
	 * TeamA through TeamSF are four consecutive values, 5 to 8. Their families below are teama,
	 * teamk, teamb and sf or sunflower.
	 */
	public static final int TeamA  = 5;
	public static final int TeamK  = 6;
	public static final int TeamB  = 7;
	/**
	 * The families for TeamSF use other prefixes than its own name: song_num_sunflower, text_sf1,
	 * icon_sf and field_index_sf1. A search by the constant's name misses them.
	 */
	public static final int TeamSF = 8;
	
	/**
	 * The second block continues straight after TeamSF's 8. Go7 through Surprise take values 9 to
	 * 13, the last five Feed positions.
	 */
	public static final int Go7       = 9;
	/**
	 * The No3b field strings are named field_index_no3b_1 to field_index_no3b_10, with an
	 * underscore before the number. The label arrays are text_no3b1 to text_no3b10, without one.
	 */
	public static final int No3b      = 10;
	/**
	 * The FrenchKiss families use the prefix fk: song_num_fk, text_fk1 to text_fk5, icon_fk and
	 * field_index_fk1 to field_index_fk5.
	 */
	public static final int FrenchKiss= 11;
	public static final int Choco     = 12;
	/**
	 * The Surprise families are named sp (song_num_sp, text_sp1, icon_sp), except
	 * field_index_surprise1, which spells the name out.
	 */
	public static final int Surprise  = 13;
	
	//各行(最大19曲)のView ID
	public static final int[] text_view = {R.id.textview1,R.id.textview2,R.id.textview3,R.id.textview4,R.id.textview5,R.id.textview6,R.id.textview7,R.id.textview8,R.id.textview9,R.id.textview10,R.id.textview11,R.id.textview12,R.id.textview13,R.id.textview14,R.id.textview15,R.id.textview16,R.id.textview17,R.id.textview18,R.id.textview19};
	/**
	 * Entry k here ends in the number k+1, and so does entry k of text_view, thumbnail_view,
	 * imagebutton, plusbutton and sharebutton. The six arrays therefore line up row for row. Each
	 * has 19 entries, equal to max_song_num, so a song at position 18 is the last one any row
	 * array can cover.
	 */
	public static final int[] lineaylayout = {R.id.LinearLayout1,R.id.LinearLayout2,R.id.LinearLayout3,R.id.LinearLayout4,R.id.LinearLayout5,R.id.LinearLayout6,R.id.LinearLayout7,R.id.LinearLayout8,R.id.LinearLayout9,R.id.LinearLayout10,R.id.LinearLayout11,R.id.LinearLayout12,R.id.LinearLayout13,R.id.LinearLayout14,R.id.LinearLayout15,R.id.LinearLayout16,R.id.LinearLayout17,R.id.LinearLayout18,R.id.LinearLayout19};
	/**
	 * Same row order as text_view and lineaylayout: entry 0 is thumbnail_view1 and entry 18 is
	 * thumbnail_view19.
	 */
	public static final int[] thumbnail_view = {R.id.thumbnail_view1,R.id.thumbnail_view2,R.id.thumbnail_view3,R.id.thumbnail_view4,R.id.thumbnail_view5,R.id.thumbnail_view6,R.id.thumbnail_view7,R.id.thumbnail_view8,R.id.thumbnail_view9,R.id.thumbnail_view10,R.id.thumbnail_view11,R.id.thumbnail_view12,R.id.thumbnail_view13,R.id.thumbnail_view14,R.id.thumbnail_view15,R.id.thumbnail_view16,R.id.thumbnail_view17,R.id.thumbnail_view18,R.id.thumbnail_view19};
	public static final int[] imagebutton = {R.id.imageButton1,R.id.imageButton2,R.id.imageButton3,R.id.imageButton4,R.id.imageButton5,R.id.imageButton6,R.id.imageButton7,R.id.imageButton8,R.id.imageButton9,R.id.imageButton10,R.id.imageButton11,R.id.imageButton12,R.id.imageButton13,R.id.imageButton14,R.id.imageButton15,R.id.imageButton16,R.id.imageButton17,R.id.imageButton18,R.id.imageButton19};
	/**
	 * Same 19-entry row order; reordering this array alone would pair a row's plusButton with
	 * another row's text and thumbnail.
	 */
	public static final int[] plusbutton = {R.id.plusButton1,R.id.plusButton2,R.id.plusButton3,R.id.plusButton4,R.id.plusButton5,R.id.plusButton6,R.id.plusButton7,R.id.plusButton8,R.id.plusButton9,R.id.plusButton10,R.id.plusButton11,R.id.plusButton12,R.id.plusButton13,R.id.plusButton14,R.id.plusButton15,R.id.plusButton16,R.id.plusButton17,R.id.plusButton18,R.id.plusButton19};
	public static final int[] sharebutton = {R.id.shareButton1,R.id.shareButton2,R.id.shareButton3,R.id.shareButton4,R.id.shareButton5,R.id.shareButton6,R.id.shareButton7,R.id.shareButton8,R.id.shareButton9,R.id.shareButton10,R.id.shareButton11,R.id.shareButton12,R.id.shareButton13,R.id.shareButton14,R.id.shareButton15,R.id.shareButton16,R.id.shareButton17,R.id.shareButton18,R.id.shareButton19};
	
	//グループごとの曲数
	public static final int[] song_num_single = {2,2,2,2,2,2,2,2,3,2,2,3,2,3,4,4,4,4,6,5,5,5,5,6,5,5,6,6,7,6,7};//121
	/**
	 * Entry i is the song count of the item whose text_ and field_index_ arrays are numbered i+1.
	 * For example, song_num_album[3] is 11, and text_album4 and field_index_album4 each hold 11
	 * entries. The array has 5 counts, matching the 5 drawables in icon_album. The trailing
	 * comment is the sum: 2+3+2+11+19 = 37.
	 */
	public static final int[] song_num_album = {2,3,2,11,19};//37
	/**
	 * Counts of 1 occur here: entries 3 and 4 give text_tomomi4 and text_tomomi5 a single label
	 * each. The sum is 5+6+6+1+1+6 = 25.
	 */
	public static final int[] song_num_tomomi = {5,6,6,1,1,6};//25
	/**
	 * Two items of 6, matching text_maeda1, text_maeda2 and the two drawables in icon_maeda.
	 */
	public static final int[] song_num_maeda = {6,6};//12
	public static final int[] song_num_mayuyu = {6,6,6,6};//24
	/**
	 * Six items, the last at 19, the max_song_num ceiling. The sum is 13+14+14+17+16+19 = 93.
	 */
	public static final int[] song_num_teama = {13,14,14,17,16,19};//93
	/**
	 * Six items as in song_num_teama, but with different counts: 12+14+15+16+16+19 = 92.
	 */
	public static final int[] song_num_teamk = {12,14,15,16,16,19};//92
	/**
	 * Five counts, matching the five drawables in icon_teamb and the label arrays text_teamb1 to
	 * text_teamb5. The sum is 14+15+16+16+19 = 80.
	 */
	public static final int[] song_num_teamb = {14,15,16,16,19};//80
	/**
	 * Two items of 16, matching text_sf1, text_sf2 and the two-entry icon_sf, for 32 in all.
	 */
	public static final int[] song_num_sunflower = {16,16};//32
	/**
	 * Eleven counts for text_go1 to text_go11 and the 11 drawables in icon_go. The sum is
	 * 3+3+3+4+3+3+5+6+6+6+5 = 47.
	 */
	public static final int[] song_num_go       = {3,3,3,4,3,3,5,6,6,6,5};//47
	/**
	 * Ten counts. The last, 10, matches the ten labels in text_no3b10, and the sum is
	 * 2+2+2+2+2+6+5+6+5+10 = 42.
	 */
	public static final int[] song_num_no3b     = {2,2,2,2,2,6,5,6,5,10};//42
	/**
	 * Five counts, 4+4+4+5+5 = 22, one for each of text_fk1 to text_fk5.
	 */
	public static final int[] song_num_fk       = {4,4,4,5,5};//22
	/**
	 * Four items of 2, matching text_choco1 to text_choco4 and the four drawables in icon_choco.
	 */
	public static final int[] song_num_choco    = {2,2,2,2};//8
	/**
	 * A single item, so text_sp1, icon_sp's one drawable and field_index_surprise1 are the only
	 * members of their families; each of these arrays agrees with the count of 12.
	 */
	public static final int[] song_num_sp       = {12};//12

	//Button名を指定
	//円盤[SINGLE]
	public static final int[] text_single1 = {R.string.single1_button1,R.string.single1_button2};
	/**
	 * Each text_ array lists one R.string value per song, in row order. Its length must equal the
	 * item's song_num_ entry: text_single2 is item index 1, song_num_single[1] is 2, and it holds
	 * 2 values.
	 */
	public static final int[] text_single2 = {R.string.single2_button1,R.string.single2_button2};
	public static final int[] text_single3 = {R.string.single3_button1,R.string.single3_button2};
	public static final int[] text_single4 = {R.string.single4_button1,R.string.single4_button2};
	public static final int[] text_single5 = {R.string.single5_button1,R.string.single5_button2};
	public static final int[] text_single6 = {R.string.single6_button1,R.string.single6_button2};
	public static final int[] text_single7 = {R.string.single7_button1,R.string.single7_button2};
	public static final int[] text_single8 = {R.string.single8_button1,R.string.single8_button2};
	/**
	 * The first single-category item with three labels, matching song_num_single[8] = 3.
	 */
	public static final int[] text_single9 = {R.string.single9_button1,R.string.single9_button2,R.string.single9_button3};
	public static final int[] text_single10 = {R.string.single10_button1,R.string.single10_button2};
	public static final int[] text_single11 = {R.string.single11_button1,R.string.single11_button2};
	public static final int[] text_single12 = {R.string.single12_button1,R.string.single12_button2,R.string.single12_button3};
	public static final int[] text_single13 = {R.string.single13_button1,R.string.single13_button2};
	public static final int[] text_single14 = {R.string.single14_button1,R.string.single14_button2,R.string.single14_button3};
	/**
	 * text_single15 to text_single18 each hold four labels, matching song_num_single[14] to
	 * song_num_single[17].
	 */
	public static final int[] text_single15 = {R.string.single15_button1,R.string.single15_button2,R.string.single15_button3,R.string.single15_button4};
	public static final int[] text_single16 = {R.string.single16_button1,R.string.single16_button2,R.string.single16_button3,R.string.single16_button4};
	public static final int[] text_single17 = {R.string.single17_button1,R.string.single17_button2,R.string.single17_button3,R.string.single17_button4};
	public static final int[] text_single18 = {R.string.single18_button1,R.string.single18_button2,R.string.single18_button3,R.string.single18_button4};
	/**
	 * Six labels, matching song_num_single[18] = 6. The count drops back to 5 for text_single20 to
	 * text_single23.
	 */
	public static final int[] text_single19 = {R.string.single19_button1,R.string.single19_button2,R.string.single19_button3,R.string.single19_button4,R.string.single19_button5,R.string.single19_button6};
	public static final int[] text_single20 = {R.string.single20_button1,R.string.single20_button2,R.string.single20_button3,R.string.single20_button4,R.string.single20_button5};
	public static final int[] text_single21 = {R.string.single21_button1,R.string.single21_button2,R.string.single21_button3,R.string.single21_button4,R.string.single21_button5};
	public static final int[] text_single22 = {R.string.single22_button1,R.string.single22_button2,R.string.single22_button3,R.string.single22_button4,R.string.single22_button5};
	public static final int[] text_single23 = {R.string.single23_button1,R.string.single23_button2,R.string.single23_button3,R.string.single23_button4,R.string.single23_button5};
	public static final int[] text_single24 = {R.string.single24_button1,R.string.single24_button2,R.string.single24_button3,R.string.single24_button4,R.string.single24_button5,R.string.single24_button6};
	public static final int[] text_single25 = {R.string.single25_button1,R.string.single25_button2,R.string.single25_button3,R.string.single25_button4,R.string.single25_button5};
	public static final int[] text_single26 = {R.string.single26_button1,R.string.single26_button2,R.string.single26_button3,R.string.single26_button4,R.string.single26_button5};
	public static final int[] text_single27 = {R.string.single27_button1,R.string.single27_button2,R.string.single27_button3,R.string.single27_button4,R.string.single27_button5,R.string.single27_button6};
	public static final int[] text_single28 = {R.string.single28_button1,R.string.single28_button2,R.string.single28_button3,R.string.single28_button4,R.string.single28_button5,R.string.single28_button6};
	/**
	 * Seven labels, equal to song_num_single[28], the largest single-category count; text_single31
	 * is the only other item with seven.
	 */
	public static final int[] text_single29 = {R.string.single29_button1,R.string.single29_button2,R.string.single29_button3,R.string.single29_button4,R.string.single29_button5,R.string.single29_button6,R.string.single29_button7};
	public static final int[] text_single30 = {R.string.single30_button1,R.string.single30_button2,R.string.single30_button3,R.string.single30_button4,R.string.single30_button5,R.string.single30_button6};
	/**
	 * The last of 31 single-category label arrays, matching the 31 counts in song_num_single and
	 * the 31 drawables in icon_single.
	 */
	public static final int[] text_single31 = {R.string.single31_button1,R.string.single31_button2,R.string.single31_button3,R.string.single31_button4,R.string.single31_button5,R.string.single31_button6,R.string.single31_button7};
	
	//円盤[ALBUM]
	public static final int[] text_album1 = {R.string.album1_button1,R.string.album1_button2};
	/**
	 * Three labels, matching song_num_album[1] = 3.
	 */
	public static final int[] text_album2 = {R.string.album2_button1,R.string.album2_button2,R.string.album2_button3};
	public static final int[] text_album3 = {R.string.album3_button1,R.string.album3_button2};
	public static final int[] text_album4 = {R.string.album4_button1,R.string.album4_button2,R.string.album4_button3,R.string.album4_button4,R.string.album4_button5,R.string.album4_button6,R.string.album4_button7,R.string.album4_button8,R.string.album4_button9,R.string.album4_button10,R.string.album4_button11};
	/**
	 * Nineteen labels fill every row index, 0 to 18. A twentieth would go past the last index of
	 * text_view and the other row arrays.
	 */
	public static final int[] text_album5 = {R.string.album5_button1,R.string.album5_button2,R.string.album5_button3,R.string.album5_button4,R.string.album5_button5,R.string.album5_button6,R.string.album5_button7,R.string.album5_button8,R.string.album5_button9,R.string.album5_button10,R.string.album5_button11,R.string.album5_button12,R.string.album5_button13,R.string.album5_button14,R.string.album5_button15,R.string.album5_button16,R.string.album5_button17,R.string.album5_button18,R.string.album5_button19};
	
	//Tomomi
	public static final int[] text_tomomi1 = {R.string.tomomi1_button1,R.string.tomomi1_button2,R.string.tomomi1_button3,R.string.tomomi1_button4,R.string.tomomi1_button5};
	public static final int[] text_tomomi2 = {R.string.tomomi2_button1,R.string.tomomi2_button2,R.string.tomomi2_button3,R.string.tomomi2_button4,R.string.tomomi2_button5,R.string.tomomi2_button6};
	public static final int[] text_tomomi3 = {R.string.tomomi3_button1,R.string.tomomi3_button2,R.string.tomomi3_button3,R.string.tomomi3_button4,R.string.tomomi3_button5,R.string.tomomi3_button6};
	/**
	 * Single-entry arrays are valid here. text_tomomi4 and text_tomomi5 match the counts of 1 in
	 * song_num_tomomi and the one-string arrays field_index_tomomi4 and field_index_tomomi5.
	 */
	public static final int[] text_tomomi4 = {R.string.tomomi4_button1};
	public static final int[] text_tomomi5 = {R.string.tomomi5_button1};
	public static final int[] text_tomomi6 = {R.string.tomomi6_button1,R.string.tomomi6_button2,R.string.tomomi6_button3,R.string.tomomi6_button4,R.string.tomomi6_button5,R.string.tomomi6_button6};

	//あっちゃん
	public static final int[] text_maeda1 = {R.string.maeda1_button1,R.string.maeda1_button2,R.string.maeda1_button3,R.string.maeda1_button4,R.string.maeda1_button5,R.string.maeda1_button6};
	/**
	 * Six labels, matching song_num_maeda[1].
	 */
	public static final int[] text_maeda2 = {R.string.maeda2_button1,R.string.maeda2_button2,R.string.maeda2_button3,R.string.maeda2_button4,R.string.maeda2_button5,R.string.maeda2_button6};
	
	//まゆゆ
	public static final int[] text_mayuyu1 = {R.string.mayuyu1_button1,R.string.mayuyu1_button2,R.string.mayuyu1_button3,R.string.mayuyu1_button4,R.string.mayuyu1_button5,R.string.mayuyu1_button6};
	/**
	 * The four mayuyu items all have six labels, matching the four 6s in song_num_mayuyu.
	 */
	public static final int[] text_mayuyu2 = {R.string.mayuyu2_button1,R.string.mayuyu2_button2,R.string.mayuyu2_button3,R.string.mayuyu2_button4,R.string.mayuyu2_button5,R.string.mayuyu2_button6};
	public static final int[] text_mayuyu3 = {R.string.mayuyu3_button1,R.string.mayuyu3_button2,R.string.mayuyu3_button3,R.string.mayuyu3_button4,R.string.mayuyu3_button5,R.string.mayuyu3_button6};
	public static final int[] text_mayuyu4 = {R.string.mayuyu4_button1,R.string.mayuyu4_button2,R.string.mayuyu4_button3,R.string.mayuyu4_button4,R.string.mayuyu4_button5,R.string.mayuyu4_button6};
	
	//TEAMA
	public static final int[] text_teama1 = {R.string.team_a1_button1,R.string.team_a1_button2,R.string.team_a1_button3,R.string.team_a1_button4,R.string.team_a1_button5,R.string.team_a1_button6,R.string.team_a1_button7,R.string.team_a1_button8,R.string.team_a1_button9,R.string.team_a1_button10,R.string.team_a1_button11,R.string.team_a1_button12,R.string.team_a1_button13};
	/**
	 * The button number in each R.string name runs from 1 to n, one more than the array position.
	 * A missing or doubled label shows up as a break in that sequence.
	 */
	public static final int[] text_teama2 = {R.string.team_a2_button1,R.string.team_a2_button2,R.string.team_a2_button3,R.string.team_a2_button4,R.string.team_a2_button5,R.string.team_a2_button6,R.string.team_a2_button7,R.string.team_a2_button8,R.string.team_a2_button9,R.string.team_a2_button10,R.string.team_a2_button11,R.string.team_a2_button12,R.string.team_a2_button13,R.string.team_a2_button14};
	public static final int[] text_teama3 = {R.string.team_a3_button1,R.string.team_a3_button2,R.string.team_a3_button3,R.string.team_a3_button4,R.string.team_a3_button5,R.string.team_a3_button6,R.string.team_a3_button7,R.string.team_a3_button8,R.string.team_a3_button9,R.string.team_a3_button10,R.string.team_a3_button11,R.string.team_a3_button12,R.string.team_a3_button13,R.string.team_a3_button14};
	/**
	 * Seventeen labels, matching song_num_teama[3] = 17.
	 */
	public static final int[] text_teama4 = {R.string.team_a4_button1,R.string.team_a4_button2,R.string.team_a4_button3,R.string.team_a4_button4,R.string.team_a4_button5,R.string.team_a4_button6,R.string.team_a4_button7,R.string.team_a4_button8,R.string.team_a4_button9,R.string.team_a4_button10,R.string.team_a4_button11,R.string.team_a4_button12,R.string.team_a4_button13,R.string.team_a4_button14,R.string.team_a4_button15,R.string.team_a4_button16,R.string.team_a4_button17};
	public static final int[] text_teama5 = {R.string.team_a5_button1,R.string.team_a5_button2,R.string.team_a5_button3,R.string.team_a5_button4,R.string.team_a5_button5,R.string.team_a5_button6,R.string.team_a5_button7,R.string.team_a5_button8,R.string.team_a5_button9,R.string.team_a5_button10,R.string.team_a5_button11,R.string.team_a5_button12,R.string.team_a5_button13,R.string.team_a5_button14,R.string.team_a5_button15,R.string.team_a5_button16};
	/**
	 * Nineteen labels, which uses every row index, 0 to 18.
	 */
	public static final int[] text_teama6 = {R.string.team_a6_button1,R.string.team_a6_button2,R.string.team_a6_button3,R.string.team_a6_button4,R.string.team_a6_button5,R.string.team_a6_button6,R.string.team_a6_button7,R.string.team_a6_button8,R.string.team_a6_button9,R.string.team_a6_button10,R.string.team_a6_button11,R.string.team_a6_button12,R.string.team_a6_button13,R.string.team_a6_button14,R.string.team_a6_button15,R.string.team_a6_button16,R.string.team_a6_button17,R.string.team_a6_button18,R.string.team_a6_button19};
	
	//TEAMK
	public static final int[] text_teamk1 = {R.string.team_k1_button1,R.string.team_k1_button2,R.string.team_k1_button3,R.string.team_k1_button4,R.string.team_k1_button5,R.string.team_k1_button6,R.string.team_k1_button7,R.string.team_k1_button8,R.string.team_k1_button9,R.string.team_k1_button10,R.string.team_k1_button11,R.string.team_k1_button12};
	public static final int[] text_teamk2 = {R.string.team_k2_button1,R.string.team_k2_button2,R.string.team_k2_button3,R.string.team_k2_button4,R.string.team_k2_button5,R.string.team_k2_button6,R.string.team_k2_button7,R.string.team_k2_button8,R.string.team_k2_button9,R.string.team_k2_button10,R.string.team_k2_button11,R.string.team_k2_button12,R.string.team_k2_button13,R.string.team_k2_button14};
	/**
	 * Fifteen labels, matching song_num_teamk[2].
	 */
	public static final int[] text_teamk3 = {R.string.team_k3_button1,R.string.team_k3_button2,R.string.team_k3_button3,R.string.team_k3_button4,R.string.team_k3_button5,R.string.team_k3_button6,R.string.team_k3_button7,R.string.team_k3_button8,R.string.team_k3_button9,R.string.team_k3_button10,R.string.team_k3_button11,R.string.team_k3_button12,R.string.team_k3_button13,R.string.team_k3_button14,R.string.team_k3_button15};
	public static final int[] text_teamk4 = {R.string.team_k4_button1,R.string.team_k4_button2,R.string.team_k4_button3,R.string.team_k4_button4,R.string.team_k4_button5,R.string.team_k4_button6,R.string.team_k4_button7,R.string.team_k4_button8,R.string.team_k4_button9,R.string.team_k4_button10,R.string.team_k4_button11,R.string.team_k4_button12,R.string.team_k4_button13,R.string.team_k4_button14,R.string.team_k4_button15,R.string.team_k4_button16};
	public static final int[] text_teamk5 = {R.string.team_k5_button1,R.string.team_k5_button2,R.string.team_k5_button3,R.string.team_k5_button4,R.string.team_k5_button5,R.string.team_k5_button6,R.string.team_k5_button7,R.string.team_k5_button8,R.string.team_k5_button9,R.string.team_k5_button10,R.string.team_k5_button11,R.string.team_k5_button12,R.string.team_k5_button13,R.string.team_k5_button14,R.string.team_k5_button15,R.string.team_k5_button16};
	/**
	 * Nineteen labels, the max_song_num ceiling, matching song_num_teamk[5].
	 */
	public static final int[] text_teamk6 = {R.string.team_k6_button1,R.string.team_k6_button2,R.string.team_k6_button3,R.string.team_k6_button4,R.string.team_k6_button5,R.string.team_k6_button6,R.string.team_k6_button7,R.string.team_k6_button8,R.string.team_k6_button9,R.string.team_k6_button10,R.string.team_k6_button11,R.string.team_k6_button12,R.string.team_k6_button13,R.string.team_k6_button14,R.string.team_k6_button15,R.string.team_k6_button16,R.string.team_k6_button17,R.string.team_k6_button18,R.string.team_k6_button19};
	
	//TEAMB
	public static final int[] text_teamb1 = {R.string.team_b1_button1,R.string.team_b1_button2,R.string.team_b1_button3,R.string.team_b1_button4,R.string.team_b1_button5,R.string.team_b1_button6,R.string.team_b1_button7,R.string.team_b1_button8,R.string.team_b1_button9,R.string.team_b1_button10,R.string.team_b1_button11,R.string.team_b1_button12,R.string.team_b1_button13,R.string.team_b1_button14};
	public static final int[] text_teamb2 = {R.string.team_b2_button1,R.string.team_b2_button2,R.string.team_b2_button3,R.string.team_b2_button4,R.string.team_b2_button5,R.string.team_b2_button6,R.string.team_b2_button7,R.string.team_b2_button8,R.string.team_b2_button9,R.string.team_b2_button10,R.string.team_b2_button11,R.string.team_b2_button12,R.string.team_b2_button13,R.string.team_b2_button14,R.string.team_b2_button15};
	public static final int[] text_teamb3 = {R.string.team_b3_button1,R.string.team_b3_button2,R.string.team_b3_button3,R.string.team_b3_button4,R.string.team_b3_button5,R.string.team_b3_button6,R.string.team_b3_button7,R.string.team_b3_button8,R.string.team_b3_button9,R.string.team_b3_button10,R.string.team_b3_button11,R.string.team_b3_button12,R.string.team_b3_button13,R.string.team_b3_button14,R.string.team_b3_button15,R.string.team_b3_button16};
	public static final int[] text_teamb4 = {R.string.team_b4_button1,R.string.team_b4_button2,R.string.team_b4_button3,R.string.team_b4_button4,R.string.team_b4_button5,R.string.team_b4_button6,R.string.team_b4_button7,R.string.team_b4_button8,R.string.team_b4_button9,R.string.team_b4_button10,R.string.team_b4_button11,R.string.team_b4_button12,R.string.team_b4_button13,R.string.team_b4_button14,R.string.team_b4_button15,R.string.team_b4_button16};
	/**
	 * Nineteen labels, matching the last count in song_num_teamb.
	 */
	public static final int[] text_teamb5 = {R.string.team_b5_button1,R.string.team_b5_button2,R.string.team_b5_button3,R.string.team_b5_button4,R.string.team_b5_button5,R.string.team_b5_button6,R.string.team_b5_button7,R.string.team_b5_button8,R.string.team_b5_button9,R.string.team_b5_button10,R.string.team_b5_button11,R.string.team_b5_button12,R.string.team_b5_button13,R.string.team_b5_button14,R.string.team_b5_button15,R.string.team_b5_button16,R.string.team_b5_button17,R.string.team_b5_button18,R.string.team_b5_button19};

	//ヒマワリ
	public static final int[] text_sf1 = {R.string.team_sf1_button1,R.string.team_sf1_button2,R.string.team_sf1_button3,R.string.team_sf1_button4,R.string.team_sf1_button5,R.string.team_sf1_button6,R.string.team_sf1_button7,R.string.team_sf1_button8,R.string.team_sf1_button9,R.string.team_sf1_button10,R.string.team_sf1_button11,R.string.team_sf1_button12,R.string.team_sf1_button13,R.string.team_sf1_button14,R.string.team_sf1_button15,R.string.team_sf1_button16};
	/**
	 * The R.string names here carry the prefix team_sf, while the array uses sf and the count
	 * array uses sunflower.
	 */
	public static final int[] text_sf2 = {R.string.team_sf2_button1,R.string.team_sf2_button2,R.string.team_sf2_button3,R.string.team_sf2_button4,R.string.team_sf2_button5,R.string.team_sf2_button6,R.string.team_sf2_button7,R.string.team_sf2_button8,R.string.team_sf2_button9,R.string.team_sf2_button10,R.string.team_sf2_button11,R.string.team_sf2_button12,R.string.team_sf2_button13,R.string.team_sf2_button14,R.string.team_sf2_button15,R.string.team_sf2_button16};

	//Go7
	public static final int[] text_go1 = {R.string.go1_button1,R.string.go1_button2,R.string.go1_button3};
	public static final int[] text_go2 = {R.string.go2_button1,R.string.go2_button2,R.string.go2_button3};
	public static final int[] text_go3 = {R.string.go3_button1,R.string.go3_button2,R.string.go3_button3};
	public static final int[] text_go4 = {R.string.go4_button1,R.string.go4_button2,R.string.go4_button3,R.string.go4_button4};
	public static final int[] text_go5 = {R.string.go5_button1,R.string.go5_button2,R.string.go5_button3};
	public static final int[] text_go6 = {R.string.go6_button1,R.string.go6_button2,R.string.go6_button3};
	/**
	 * Five labels, the first go item above four, matching song_num_go[6] = 5.
	 */
	public static final int[] text_go7 = {R.string.go7_button1,R.string.go7_button2,R.string.go7_button3,R.string.go7_button4,R.string.go7_button5};
	public static final int[] text_go8 = {R.string.go8_button1,R.string.go8_button2,R.string.go8_button3,R.string.go8_button4,R.string.go8_button5,R.string.go8_button6};
	public static final int[] text_go9 = {R.string.go9_button1,R.string.go9_button2,R.string.go9_button3,R.string.go9_button4,R.string.go9_button5,R.string.go9_button6};
	public static final int[] text_go10 = {R.string.go10_button1,R.string.go10_button2,R.string.go10_button3,R.string.go10_button4,R.string.go10_button5,R.string.go10_button6};
	/**
	 * Five labels, matching the last count in song_num_go.
	 */
	public static final int[] text_go11 = {R.string.go11_button1,R.string.go11_button2,R.string.go11_button3,R.string.go11_button4,R.string.go11_button5};
	
	//No3b
	public static final int[] text_no3b1 = {R.string.no3b1_button1,R.string.no3b1_button2};
	public static final int[] text_no3b2 = {R.string.no3b2_button1,R.string.no3b2_button2};
	public static final int[] text_no3b3 = {R.string.no3b3_button1,R.string.no3b3_button2};
	public static final int[] text_no3b4 = {R.string.no3b4_button1,R.string.no3b4_button2};
	public static final int[] text_no3b5 = {R.string.no3b5_button1,R.string.no3b5_button2};
	public static final int[] text_no3b6 = {R.string.no3b6_button1,R.string.no3b6_button2,R.string.no3b6_button3,R.string.no3b6_button4,R.string.no3b6_button5,R.string.no3b6_button6};
	public static final int[] text_no3b7 = {R.string.no3b7_button1,R.string.no3b7_button2,R.string.no3b7_button3,R.string.no3b7_button4,R.string.no3b7_button5};
	public static final int[] text_no3b8 = {R.string.no3b8_button1,R.string.no3b8_button2,R.string.no3b8_button3,R.string.no3b8_button4,R.string.no3b8_button5,R.string.no3b8_button6};
	public static final int[] text_no3b9 = {R.string.no3b9_button1,R.string.no3b9_button2,R.string.no3b9_button3,R.string.no3b9_button4,R.string.no3b9_button5};
	/**
	 * Ten labels, matching song_num_no3b[9] = 10.
	 */
	public static final int[] text_no3b10 = {R.string.no3b10_button1,R.string.no3b10_button2,R.string.no3b10_button3,R.string.no3b10_button4,R.string.no3b10_button5,R.string.no3b10_button6,R.string.no3b10_button7,R.string.no3b10_button8,R.string.no3b10_button9,R.string.no3b10_button10};
	
	//FrenchKiss
	public static final int[] text_fk1 = {R.string.fk1_button1,R.string.fk1_button2,R.string.fk1_button3,R.string.fk1_button4};
	public static final int[] text_fk2 = {R.string.fk2_button1,R.string.fk2_button2,R.string.fk2_button3,R.string.fk2_button4};
	public static final int[] text_fk3 = {R.string.fk3_button1,R.string.fk3_button2,R.string.fk3_button3,R.string.fk3_button4};
	public static final int[] text_fk4 = {R.string.fk4_button1,R.string.fk4_button2,R.string.fk4_button3,R.string.fk4_button4,R.string.fk4_button5};
	/**
	 * Five labels, matching song_num_fk[4].
	 */
	public static final int[] text_fk5 = {R.string.fk5_button1,R.string.fk5_button2,R.string.fk5_button3,R.string.fk5_button4,R.string.fk5_button5};

	//Choco
	public static final int[] text_choco1 = {R.string.choco1_button1,R.string.choco1_button2};
	public static final int[] text_choco2 = {R.string.choco2_button1,R.string.choco2_button2};
	public static final int[] text_choco3 = {R.string.choco3_button1,R.string.choco3_button2};
	public static final int[] text_choco4 = {R.string.choco4_button1,R.string.choco4_button2};
		
	//surprise
	public static final int[] text_sp1 = {R.string.sp1_button1,R.string.sp1_button2,R.string.sp1_button3,R.string.sp1_button4,R.string.sp1_button5,R.string.sp1_button6,R.string.sp1_button7,R.string.sp1_button8,R.string.sp1_button9,R.string.sp1_button10,R.string.sp1_button11,R.string.sp1_button12};

	
///////////////////////////////////////////////////ICON Drawable///////////////////////////////////////////////////////////	
	//ICON
	public static final int[] icon_single = {R.drawable.button1,R.drawable.button2,R.drawable.button3,R.drawable.button4,R.drawable.button5,
							                 R.drawable.button6,R.drawable.button7,R.drawable.button8,R.drawable.button9,R.drawable.button10,
							                 R.drawable.button11,R.drawable.button12,R.drawable.button13,R.drawable.button14,R.drawable.button15,
							                 R.drawable.button16,R.drawable.button17,R.drawable.button18,R.drawable.button19,R.drawable.button20,
							    	         R.drawable.button21,R.drawable.button22,R.drawable.button23,R.drawable.button24,R.drawable.button25,
							    	         R.drawable.button26,R.drawable.button27,R.drawable.button28,R.drawable.button29,R.drawable.button30,
							    	         R.drawable.button31};
	
	/**
	 * One R.drawable value per item, in the same order and count as song_num_album, so the same
	 * index reads an item's drawable and its song count.
	 */
	public static final int[] icon_album = {R.drawable.album1,R.drawable.album2,R.drawable.album3,R.drawable.album4,R.drawable.album5};
							                

	/**
	 * Six drawables for the six counts in song_num_tomomi.
	 */
	public static final int[] icon_tomomi = {R.drawable.tomomi1,R.drawable.tomomi2,R.drawable.tomomi3,R.drawable.tomomi4,R.drawable.tomomi5,R.drawable.tomomi6};
	public static final int[] icon_maeda = {R.drawable.maeda1,R.drawable.maeda2};
	public static final int[] icon_mayuyu = {R.drawable.mayuyu1,R.drawable.mayuyu2,R.drawable.mayuyu3,R.drawable.mayuyu4};
	
	public static final int[] icon_teama = {R.drawable.teama1,R.drawable.teama2,R.drawable.teama3,R.drawable.teama4,R.drawable.teama5,R.drawable.teama6};
	public static final int[] icon_teamk = {R.drawable.teamk1,R.drawable.teamk2,R.drawable.teamk3,R.drawable.teamk4,R.drawable.teamk5,R.drawable.teamk6};
	/**
	 * Five drawables, matching the five counts in song_num_teamb.
	 */
	public static final int[] icon_teamb = {R.drawable.teamb1,R.drawable.teamb2,R.drawable.teamb3,R.drawable.teamb4,R.drawable.teamb5};

	public static final int[] icon_sf = {R.drawable.sunflower1,R.drawable.sunflower2};
	public static final int[] icon_go = {R.drawable.go1,R.drawable.go2,R.drawable.go3,R.drawable.go4,R.drawable.go5,R.drawable.go6,R.drawable.go7,R.drawable.go8,R.drawable.go9,R.drawable.go10,R.drawable.go11};
	/**
	 * The drawable names put an underscore before the number (no3b_1), unlike text_no3b1.
	 */
	public static final int[] icon_no3b = {R.drawable.no3b_1,R.drawable.no3b_2,R.drawable.no3b_3,R.drawable.no3b_4,R.drawable.no3b_5,R.drawable.no3b_6,R.drawable.no3b_7,R.drawable.no3b_8,R.drawable.no3b_9,R.drawable.no3b_10};
	public static final int[] icon_fk = {R.drawable.kiss1,R.drawable.kiss2,R.drawable.kiss3,R.drawable.kiss4,R.drawable.kiss5};
	/**
	 * The last two drawables break the choco1, choco2 naming. Only this array's order pairs them
	 * with the third and fourth items, text_choco3 and text_choco4.
	 */
	public static final int[] icon_choco = {R.drawable.choco1,R.drawable.choco2,R.drawable.sakura,R.drawable.skirt};
	/**
	 * A single drawable for the single count in song_num_sp.
	 */
	public static final int[] icon_sp = {R.drawable.surprise};
	
///////////////////////////////////////////////////Field index///////////////////////////////////////////////////////////
	
	//SINGLE
	public static final String[] field_index_single1 = {"F2","F3"};
	/**
	 * Each field_index_ array holds one string per song, in the same order as the matching text_
	 * array, and the two lengths must agree. In the single category the numbers skip one between
	 * items: field_index_single1 ends at F3 and this array starts at F5, so F4 appears in no array
	 * here.
	 */
	public static final String[] field_index_single2 = {"F5","F6"};
	public static final String[] field_index_single3 = {"F8","F9"};
	public static final String[] field_index_single4 = {"F11","F12"};
	public static final String[] field_index_single5 = {"F14","F15"};
	public static final String[] field_index_single6 = {"F17","F18"};
	public static final String[] field_index_single7 = {"F20","F21"};
	public static final String[] field_index_single8 = {"F23","F24"};
	/**
	 * Three strings for the three-song item. Rule: next start = this start + song count + 1, so
	 * field_index_single10 begins at 26 + 3 + 1 = 30.
	 */
	public static final String[] field_index_single9 = {"F26","F27","F28"};
	public static final String[] field_index_single10 = {"F30","F31"};
	public static final String[] field_index_single11 = {"F33","F34"};
	public static final String[] field_index_single12 = {"F36","F37","F38"};
	public static final String[] field_index_single13 = {"F40","F41"};
	public static final String[] field_index_single14 = {"F43","F44","F45"};
	public static final String[] field_index_single15 = {"F47","F48","F49","F50"};
	public static final String[] field_index_single16 = {"F52","F53","F54","F55"};
	public static final String[] field_index_single17 = {"F57","F58","F59","F60"};
	public static final String[] field_index_single18 = {"F62","F63","F64","F65"};
	public static final String[] field_index_single19 = {"F67","F68","F69","F70","F71","F72"};
	/**
	 * Follows the same rule: field_index_single19 starts at F67 with 6 strings, so this array
	 * starts at 67 + 6 + 1 = 74.
	 */
	public static final String[] field_index_single20 = {"F74","F75","F76","F77","F78"};
	public static final String[] field_index_single21 = {"F80","F81","F82","F83","F84"};
	public static final String[] field_index_single22 = {"F86","F87","F88","F89","F90"};
	public static final String[] field_index_single23 = {"F92","F93","F94","F95","F96"};
	public static final String[] field_index_single24 = {"F98","F99","F100","F101","F102","F103"};
	public static final String[] field_index_single25 = {"F105","F106","F107","F108","F109"};
	public static final String[] field_index_single26 = {"F111","F112","F113","F114","F115"};
	public static final String[] field_index_single27 = {"F117","F118","F119","F120","F121","F122"};
	public static final String[] field_index_single28 = {"F124","F125","F126","F127","F128","F129"};
	public static final String[] field_index_single29 = {"F131","F132","F133","F134","F135","F136","F137"};
	public static final String[] field_index_single30 = {"F139","F140","F141","F142","F143","F144"};
	/**
	 * Ends at F152. Every single-category array from F2 onward keeps the one-number skip.
	 */
	public static final String[] field_index_single31 = {"F146","F147","F148","F149","F150","F151","F152"};
	
	//ALBUM
	public static final String[] field_index_album1 = {"E1","E2"};
	/**
	 * The album strings use the letter E and start at E1, with one number skipped after each item:
	 * field_index_album1 ends at E2 and field_index_album2 starts at E4.
	 */
	public static final String[] field_index_album2 = {"E4","E5","E6"};
	public static final String[] field_index_album3 = {"E8","E9"};
	public static final String[] field_index_album4 = {"E11","E12","E13","E14","E15","E16","E17","E18","E19","E20","E21"};
	public static final String[] field_index_album5 = {"E23","E24","E25","E26","E27","E28","E29","E30","E31","E32","E33","E34","E35","E36","E37","E38","E39","E40","E41"};
	
	//Tomomi
	public static final String[] field_index_tomomi1 = {"F2","F3","F4","F5","F6"};
	/**
	 * Unlike the single category, the tomomi strings do not always skip. field_index_tomomi1 ends
	 * at F6 and this array starts at F7, and field_index_tomomi3 follows at F13. F19 is skipped
	 * before field_index_tomomi4 and F22 before field_index_tomomi6, so a new start cannot be
	 * worked out by one rule.
	 */
	public static final String[] field_index_tomomi2 = {"F7","F8","F9","F10","F11","F12"};
	public static final String[] field_index_tomomi3 = {"F13","F14","F15","F16","F17","F18"};
	public static final String[] field_index_tomomi4 = {"F20"};
	/**
	 * F21 follows field_index_tomomi4's F20 with no skip.
	 */
	public static final String[] field_index_tomomi5 = {"F21"};
	public static final String[] field_index_tomomi6 = {"F23","F24","F25","F26","F27","F28"};
	
	//あっちゃん
	public static final String[] field_index_maeda1 = {"D1","D2","D3","D4","D5","D6"};
	/**
	 * Same D strings as field_index_mayuyu2, and field_index_maeda1 equals field_index_mayuyu1.
	 * Values repeat across categories, so a string alone does not pick out one song without its
	 * category.
	 */
	public static final String[] field_index_maeda2 = {"D8","D9","D10","D11","D12","D13"};
	
	//まゆゆ
	public static final String[] field_index_mayuyu1 = {"D1","D2","D3","D4","D5","D6"};
	public static final String[] field_index_mayuyu2 = {"D8","D9","D10","D11","D12","D13"};
	public static final String[] field_index_mayuyu3 = {"D15","D16","D17","D18","D19","D20"};
	/**
	 * Each mayuyu array starts 7 after the previous one (6 songs plus one skipped number): 15 + 7
	 * = 22.
	 */
	public static final String[] field_index_mayuyu4 = {"D22","D23","D24","D25","D26","D27"};
	
	//TEAMA
	public static final String[] field_index_teama1 = {"E1","E2","E3","E4","E5","E6","E7","E8","E9","E10","E11","E12","E13"};
	public static final String[] field_index_teama2 = {"E15","E16","E17","E18","E19","E20","E21","E22","E23","E24","E25","E26","E27","E28"};
	/**
	 * The trailing comma after E43 is legal Java and adds no element. The array still has 14
	 * entries, matching song_num_teama[2].
	 */
	public static final String[] field_index_teama3 = {"E30","E31","E32","E33","E34","E35","E36","E37","E38","E39","E40","E41","E42","E43",};
	public static final String[] field_index_teama4 = {"E45","E46","E47","E48","E49","E50","E51","E52","E53","E54","E55","E56","E57","E58","E59","E60","E61"};
	public static final String[] field_index_teama5 = {"E63","E64","E65","E66","E67","E68","E69","E70","E71","E72","E73","E74","E75","E76","E77","E78"};
	/**
	 * Ends at E98. The teama strings keep the one-number skip from E1 all the way to here.
	 */
	public static final String[] field_index_teama6 = {"E80","E81","E82","E83","E84","E85","E86","E87","E88","E89","E90","E91","E92","E93","E94","E95","E96","E97","E98"};
	
	//TEAMK
	public static final String[] field_index_teamk1 = {"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12"};
	/**
	 * The teamk strings start at F1 and also skip one number between items: F12 is followed by
	 * F14, F27 by F29.
	 */
	public static final String[] field_index_teamk2 = {"F14","F15","F16","F17","F18","F19","F20","F21","F22","F23","F24","F25","F26","F27"};
	public static final String[] field_index_teamk3 = {"F29","F30","F31","F32","F33","F34","F35","F36","F37","F38","F39","F40","F41","F42","F43"};
	public static final String[] field_index_teamk4 = {"F45","F46","F47","F48","F49","F50","F51","F52","F53","F54","F55","F56","F57","F58","F59","F60"};
	/**
	 * Trailing comma again; the array has 16 entries, matching song_num_teamk[4].
	 */
	public static final String[] field_index_teamk5 = {"F62","F63","F64","F65","F66","F67","F68","F69","F70","F71","F72","F73","F74","F75","F76","F77",};
	public static final String[] field_index_teamk6 = {"F79","F80","F81","F82","F83","F84","F85","F86","F87","F88","F89","F90","F91","F92","F93","F94","F95","F96","F97"};
	
	//TEAMB
	public static final String[] field_index_teamb1 = {"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12","F13","F14"};
	public static final String[] field_index_teamb2 = {"F16","F17","F18","F19","F20","F21","F22","F23","F24","F25","F26","F27","F28","F29","F30"};
	public static final String[] field_index_teamb3 = {"F32","F33","F34","F35","F36","F37","F38","F39","F40","F41","F42","F43","F44","F45","F46","F47"};
	/**
	 * Two numbers are skipped before this array (F48, F49) and again before field_index_teamb5
	 * (F66, F67). The earlier teamb arrays skip only one.
	 */
	public static final String[] field_index_teamb4 = {"F50","F51","F52","F53","F54","F55","F56","F57","F58","F59","F60","F61","F62","F63","F64","F65"};
	public static final String[] field_index_teamb5 = {"F68","F69","F70","F71","F72","F73","F74","F75","F76","F77","F78","F79","F80","F81","F82","F83","F84","F85","F86"};

	//sf
	public static final String[] field_index_sf1 = {"F1","F2","F3","F4","F5","F6","F7","F8","F9","F10","F11","F12","F13","F14","F15","F16"};
	/**
	 * Starts at F18 after skipping F17; each sf array has 16 entries.
	 */
	public static final String[] field_index_sf2 = {"F18","F19","F20","F21","F22","F23","F24","F25","F26","F27","F28","F29","F30","F31","F32","F33"};
	

	//Go7
	public static final String[] field_index_go1 = {"D1","D2","D3"};
	/**
	 * The Go7 strings use D, start at D1 and skip one number between items up to field_index_go10.
	 * field_index_go11 starts at D54, after skipping D52 and D53.
	 */
	public static final String[] field_index_go2 = {"D5","D6","D7"};
	public static final String[] field_index_go3 = {"D9","D10","D11"};
	public static final String[] field_index_go4 = {"D13","D14","D15","D16"};
	public static final String[] field_index_go5 = {"D18","D19","D20"};
	public static final String[] field_index_go6 = {"D22","D23","D24"};
	public static final String[] field_index_go7 = {"D26","D27","D28","D29","D30"};
	public static final String[] field_index_go8 = {"D32","D33","D34","D35","D36","D37"};
	public static final String[] field_index_go9 = {"D39","D40","D41","D42","D43","D44"};
	public static final String[] field_index_go10 = {"D46","D47","D48","D49","D50","D51"};
	/**
	 * Five strings, D54 to D58, matching song_num_go[10] = 5.
	 */
	public static final String[] field_index_go11 = {"D54","D55","D56","D57","D58"};

	//No3b
	public static final String[] field_index_no3b_1 = {"D1","D2"};
	/**
	 * The No3b strings use D and skip one number between every pair of items, from D1 to D51.
	 */
	public static final String[] field_index_no3b_2 = {"D4","D5"};
	public static final String[] field_index_no3b_3 = {"D7","D8"};
	public static final String[] field_index_no3b_4 = {"D10","D11"};
	public static final String[] field_index_no3b_5 = {"D13","D14"};
	public static final String[] field_index_no3b_6 = {"D16","D17","D18","D19","D20","D21"};
	public static final String[] field_index_no3b_7 = {"D23","D24","D25","D26","D27"};
	public static final String[] field_index_no3b_8 = {"D29","D30","D31","D32","D33","D34"};
	public static final String[] field_index_no3b_9 = {"D36","D37","D38","D39","D40"};
	/**
	 * Ten strings, D42 to D51, matching the count 10 that ends song_num_no3b.
	 */
	public static final String[] field_index_no3b_10 = {"D42","D43","D44","D45","D46","D47","D48","D49","D50","D51"};
	
	//FrenchKiss
	public static final String[] field_index_fk1 = {"D1","D2","D3","D4"};
	public static final String[] field_index_fk2 = {"D6","D7","D8","D9"};
	/**
	 * Starts at D12 after skipping D10 and D11, while the other fk arrays skip one number.
	 */
	public static final String[] field_index_fk3 = {"D12","D13","D14","D15"};
	public static final String[] field_index_fk4 = {"D17","D18","D19","D20","D21"};
	public static final String[] field_index_fk5 = {"D23","D24","D25","D26","D27"};

	//Choco
	public static final String[] field_index_choco1 = {"D1","D2"};
	public static final String[] field_index_choco2 = {"D4","D5"};
	/**
	 * Starts at D9, skipping three numbers (D6 to D8), while field_index_choco2 and
	 * field_index_choco4 each follow a skip of one.
	 */
	public static final String[] field_index_choco3 = {"D9","D10"};
	public static final String[] field_index_choco4 = {"D12","D13"};

	//surprise
	public static final String[] field_index_surprise1 = {"E1","E2","E3","E4","E5","E6","E7","E8","E9","E10","E11","E12"};
}
