/*
 * Shows a themed dialog built from a view the caller supplies, centered in its window at the given
 * width and height. It has a close button that dismisses it and a text view filled from a string
 * resource.
 */
package evvaRex;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.billiardstalent.sdk.R;
import app.resources.BitmapLoader;
import util.StorageUtils;

public class MessageDialog extends Dialog {
	public final ImageView	closeButton;
	public final TextView	messageText;
	
	public MessageDialog(final Context context, int width, int height, View view, int theme) {
		super(context, theme);
		
		setContentView(view);
		
		Window window = getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		
		wlp.gravity = Gravity.CENTER;
		wlp.width = width;
		wlp.height = height;
		
		window.setAttributes(wlp);
		
		// The view must contain both ids looked up here; findViewById returns null otherwise, and
		// the calls that follow would throw.
		closeButton=view.findViewById(R.id.b24TIAtD4rL);
		StorageUtils.setMargins(closeButton,0,40,40,0);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		
		messageText=view.findViewById(R.id.i88B4LiLA8AE);
		messageText.setText(BitmapLoader.getFormattedString(context, R.string.bTDBIa00L8LnB));
	}
}
