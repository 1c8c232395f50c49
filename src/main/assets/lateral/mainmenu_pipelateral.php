<!DOCTYPE html>
<html>
<head><meta charset="utf-8"><title>Lateral &amp; Fishmouth</title></head>
<body>
<h3>Lateral &amp; Fishmouth</h3>
<p><a href="lateral://mainmenuconc">Saddle Concentric</a></p>
<p><a href="lateral://mainmenueccent">Saddle Eccentric</a></p>
<p><a href="lateral://mainmenulatcustomeccent">Saddle Eccentric Custom</a></p>
<p><a href="lateral://mainmenu90conc">Saddle Concentric 90 Custom</a></p>
<p><a href="lateral://mainmenucone">Saddle On Cone</a></p>
<p><a href="lateral://mainmenulateral">Lateral Concentric</a></p>
<p><a href="lateral://mainmenulateccentric">Lateral Eccentric</a></p>
<p><a href="lateral://mainmenulatcustomlateccent">Lateral Eccentric Custom</a></p>
<p><a href="lateral://mainmenulateralconcoffset">Lateral Concentric Offset</a></p>
</body>
</html>
