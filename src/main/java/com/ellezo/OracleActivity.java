/*
 * Searches card names by prefix. Pressing Enter in the search box picks an XML resource from the
 * first letter of the query and scans it with a pull parser. The matching names and texts go into
 * two parallel lists. The list view shows the names, and a tap sends the name and text at the same
 * index to OracleDetailActivity. Each search clears both lists first, so results never mix across
 * searches.
 */
package com.ellezo;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.alnonor.dau.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Lists the cards whose names start with the searched text. A tap shows that card.
 */
public class OracleActivity extends ListActivity {

	// One file a first letter, a = 0 ... z = 25; s goes on in oracle_18_2.
	int[] cards = {R.xml.oracle_0, R.xml.oracle_1, R.xml.oracle_2, R.xml.oracle_3, R.xml.oracle_4,
			R.xml.oracle_5, R.xml.oracle_6, R.xml.oracle_7, R.xml.oracle_8, R.xml.oracle_9, R.xml.oracle_10,
			R.xml.oracle_11, R.xml.oracle_12, R.xml.oracle_13, R.xml.oracle_14, R.xml.oracle_15,
			R.xml.oracle_16, R.xml.oracle_17, R.xml.oracle_18_1, R.xml.oracle_19, R.xml.oracle_20,
			R.xml.oracle_21, R.xml.oracle_22, R.xml.oracle_23, R.xml.oracle_24, R.xml.oracle_25};
	/**
	 * Names shown in the list. names.get(i) and texts.get(i) always belong to the same card,
	 * because find adds to both together.
	 */
	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> texts = new ArrayList<String>();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.oracle);

		final EditText search = findViewById(R.id.OracleSearchText);
		search.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				String s = search.getText().toString().toLowerCase();
				if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER || s.length() == 0)
					return false;
				// Both lists are emptied before searching, so positions in the new adapter still
				// line up with texts.
				names.clear();
				texts.clear();
				// The query "bolt" gives n = 1 and so cards[1]. The query is already lowercased,
				// so "Bolt" does the same. A first character outside a to z puts n out of range;
				// nothing is searched and the list comes up empty.
				int n = s.charAt(0) - 'a';
				if (n >= 0 && n < cards.length)
					find(cards[n], s);
				// For n of 18 a second resource is scanned after the first, so its matches come
				// after those of the first file.
				if (n == 18)
					find(R.xml.oracle_18_2, s);
				// A new adapter is set on each search to show the current contents of names.
				setListAdapter(new ArrayAdapter<String>(v.getContext(), android.R.layout.simple_list_item_1, names));
				return true;
			}
		});
	}

	/**
	 * Walks every parse event of one XML resource. For each card element whose lowercased name
	 * starts with s, it appends the name and text attributes. s must already be lowercase for the
	 * match to work.
	 */
	void find(int xml, String s) {
		XmlResourceParser p = getResources().getXml(xml);
		try {
			while (p.next() != XmlPullParser.END_DOCUMENT)
				if (p.getEventType() == XmlPullParser.START_TAG && p.getName().equals("card")
						&& p.getAttributeValue(null, "name").toLowerCase().startsWith(s)) {
					names.add(p.getAttributeValue(null, "name"));
					texts.add(p.getAttributeValue(null, "text"));
				}
		} catch (Exception e) {
			// A parse or read failure, and also a card element without a name attribute, ends up
			// here and is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Name and text at the tapped position go out as two separate extras.
		Intent myIntent = new Intent(v.getContext(), OracleDetailActivity.class);
		myIntent.putExtra("name", names.get(position));
		myIntent.putExtra("text", texts.get(position));
		startActivity(myIntent);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    /**
     * Known menu ids start their screen by class name and return true. Others go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        Intent intent = new Intent(Intent.ACTION_VIEW);

        switch (item.getItemId()) {
            case R.id.quick_ref:
            	intent.setClassName(this, QuickReferenceActivity.class.getName());
    		    startActivity(intent);
                result = true;
                break;

            case R.id.mtr:
            	intent.setClassName(this,MTRActivity.class.getName());
    		    startActivity(intent);
            	result = true;
                break;

            case R.id.ipg:
            	intent.setClassName(this,IPGActivity.class.getName());
    		    startActivity(intent);
            	result = true;
                break;

        	case R.id.dl_counter:
        		intent.setClassName(this,DeckListCounterActivity.class.getName());
        	    startActivity(intent);
        	    result = true;
        	    break;

    		case R.id.comp_rules:
    			intent.setClassName(this,CompRulesActivity.class.getName());
    		    startActivity(intent);
    			result = true;
                break;

    		case R.id.oracle:
    			intent.setClassName(this,OracleActivity.class.getName());
    		    startActivity(intent);
    			result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
