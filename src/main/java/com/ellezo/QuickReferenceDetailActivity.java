/*
 * Shows one picture whose drawable id arrives as the int extra "guide" from
 * QuickReferenceActivity. The options menu offers the same jumps to the other screens as
 * everywhere else.
 */
package com.ellezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import com.alnonor.dau.R;

/**
 * Shows the guide picture named by the "guide" extra.
 */
public class QuickReferenceDetailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bundle.getInt returns 0 when "guide" is absent, so this screen needs
		// QuickReferenceActivity to have set it.
		Bundle b = getIntent().getExtras();
		// The layout is set first so that findViewById can find quick_ref_image.
		setContentView(R.layout.quick_reference_detail);
		((ImageView) findViewById(R.id.quick_ref_image)).setImageResource(b.getInt("guide"));
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    /**
     * Handled ids start their screen by class name and return true. The rest is left to the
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
